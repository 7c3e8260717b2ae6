package dev.valnevia.haqueler

import android.app.Application
import di.AppComponent

/** The application; it creates the [AppComponent] once. */
class App : Application() {
    /**
     * One per application object; each builder it hands out is still new.
     */
    val appComponent = AppComponent()
}
