package app.addon

import android.view.LayoutInflater

/** Builds the addon screen's component; each [build] makes a presenter of its own. */
class AddonComponentBuilder {
    /**
     * Must be set before build; reading the unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: AddonView

    fun view(view: AddonView) = apply { this.view = view }

    /** The addon screen inflates its own layout, so the inflater is not kept. */
    fun inflater(inflater: LayoutInflater) = this

    /**
     * Each call makes a new presenter and a new loader, so no screen shares them.
     */
    fun build() = Component(AddonPresenter(view, AddonLoader()))

    /** The addon screen's parts. */
    class Component(private val presenter: AddonPresenter) {
        fun presenter() = presenter
    }
}
