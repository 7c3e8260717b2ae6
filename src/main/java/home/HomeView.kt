/*
 * HomePresenter reads assets and resources through getViewContext and fills the screen with the
 * add and show methods. FragmentComponentBuilder's Component navigates through findNavController.
 */
package home

import android.content.Context
import androidx.navigation.NavController
import app.ui.question.Question
import model.Addon

/** The home screen as its presenter and component see it. */
interface HomeView {
    fun showSnackbar(message: String)

    fun showContent()

    fun showMainTab()

    fun showRecommendedTab()

    fun showFaqTab()

    fun addMainAddon(addon: Addon)

    fun addRecommendedAddon(addon: Addon)

    fun addQuestion(question: Question)

    fun findNavController(): NavController

    fun getViewContext(): Context
}
