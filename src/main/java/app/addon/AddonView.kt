package app.addon

import android.content.Context
import androidx.navigation.NavController
import model.Addon

/** The addon screen as its presenter and click listener see it. */
interface AddonView {
    fun showAddon(addon: Addon)

    fun showLoading()

    /**
     * When fed from AddonLoader, progress runs from 1 to 100.
     */
    fun setProgress(progress: Int)

    fun showPlayButton()

    fun getNavController(): NavController

    fun getViewContext(): Context
}
