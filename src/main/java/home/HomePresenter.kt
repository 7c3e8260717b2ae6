package home

import app.ui.question.Question
import meep.games.skins.roblox.R
import model.Addon
import org.json.JSONArray
import org.json.JSONObject

/** Fills the [view] with the addons of the list file in the app's assets and with the FAQ. */
class HomePresenter(val view: HomeView, private val addonsFile: String = ADDONS_FILE) {

    companion object {
        /**
         * Default file in assets; a different name can be passed, as the tests do.
         */
        const val ADDONS_FILE = "addons.json"

        /** The tab last chosen, shared by every home view: 1 recommended, 2 main, 3 FAQ. */
        var currentTab = 2
    }

    /** Adds every addon to the main list and the recommended ones to the recommended list. */
    fun listAddons() {
        val context = view.getViewContext()
        val entries = try {
            // Reads the whole file; use closes the reader even when reading fails.
            val array = JSONArray(context.assets.open(addonsFile).bufferedReader().use { it.readText() })
            // Every entry is parsed before any is added, so one bad entry leaves both lists as
            // they were.
            List(array.length()) { array.getJSONObject(it) }.map { it.toAddon() to it.getBoolean("recommended") }
        } catch (e: Exception) {
            // The list file is missing or malformed.
            view.showSnackbar(context.getString(R.string.addons_unreadable))
            // Returns before showContent is called.
            return
        }
        for ((addon, recommended) in entries) {
            view.addMainAddon(addon)
            // A recommended addon also appears in the main list.
            if (recommended) view.addRecommendedAddon(addon)
        }
        view.showContent()
    }

    /** Adds the FAQ's questions, each with its answer. */
    fun createQuestions() {
        val resources = view.getViewContext().resources
        val answers = resources.getStringArray(R.array.answers)
        // The i-th answer belongs to the i-th question. Extra answers are ignored, and too few
        // answers throw an index error.
        resources.getStringArray(R.array.questions).forEachIndexed { i, question ->
            view.addQuestion(Question(question, answers[i]))
        }
    }

    /**
     * A missing key throws JSONException and an unknown type throws IllegalArgumentException;
     * listAddons catches both. A JSON null under likes becomes null.
     */
    private fun JSONObject.toAddon(): Addon {
        val images = getJSONArray("images")
        return Addon(
            getString("title"),
            getString("description"),
            if (isNull("likes")) null else getString("likes"),
            List(images.length()) { images.getString(it) },
            getString("link"),
            Addon.Type.valueOf(getString("type"))
        )
    }
}
