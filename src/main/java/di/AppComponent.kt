package di

import app.addon.AddonComponentBuilder
import home.FragmentComponentBuilder

/** Hands out the builders of the screens' components. */
class AppComponent {
    /**
     * Each call returns a new builder, so a view set for one screen is never reused.
     */
    fun HomeComponentBuilder() = FragmentComponentBuilder()

    fun AddonBuilder() = AddonComponentBuilder()
}
