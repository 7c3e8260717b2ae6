/*
 * Handles clicks on the addon screen's buttons, branching on the action code given at
 * construction: 0 is the load-or-play button and any other value leaves the screen. For action 0
 * the button's current label acts as the state: a load label starts the presenter's loader, whose
 * callbacks report progress and then show the play button, and a play label opens the held addon's
 * link.
 */
package app.addon

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button

import data.AddonHolder
import dev.valnevia.haqueler.view.addon.AddonFragment

import meep.games.skins.roblox.R

/** [View.OnClickListener] corresponding to the [AddonFragment]'s buttons. */
class AddonClickListener(val fragment: AddonFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // Load or play addon.
            0 -> {
                val button = view as Button
                when (button.text) {
                    fragment.getString(R.string.load) -> with(fragment.presenter) {
                        // Inside with, this.view is the presenter's view, not the clicked View
                        // passed to onClick.
                        this.view.showLoading()
                        loader.load(
                            onProgress = { progress -> this.view.setProgress(progress) },
                            onComplete = { this.view.showPlayButton() }
                        )
                    }
                    fragment.getString(R.string.play) -> with(fragment.presenter) {
                        val addon = AddonHolder.addon
                        if (addon != null) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(addon.link))
                            this.view.getViewContext().startActivity(intent)
                        }
                    }
                    else -> {}
                }
            }
            // Leave the addon screen.
            else -> fragment.presenter.view.getNavController().navigateUp()
        }
    }
}
