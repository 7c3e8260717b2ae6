package home

import addon.CommonAddonAdapter
import addon.LikesFormatter
import addon.RecommendedAddonAdapter
import android.view.LayoutInflater
import app.ui.question.QuestionAdapter
import data.AddonHolder
import databinding.FragmentHomeBinding
import meep.games.skins.roblox.R
import model.Addon

/** Builds the home screen's component; each [build] makes objects of its own. */
class FragmentComponentBuilder {
    /**
     * Both fields must be set before build, or the lateinit read throws.
     */
    private lateinit var view: HomeView
    private lateinit var inflater: LayoutInflater

    fun setView(view: HomeView) = apply { this.view = view }

    fun setInflater(inflater: LayoutInflater) = apply { this.inflater = inflater }

    fun build() = Component(view, inflater)

    /** The home screen's parts, each made when it is first asked for. */
    class Component(private val view: HomeView, private val inflater: LayoutInflater) {
        /** Keeps the tapped addon for the addon screen and opens that screen. */
        private val openAddon = { addon: Addon ->
            AddonHolder.addon = addon
            view.findNavController().navigate(R.id.addonFragment)
        }

        // Inflated with no parent, so the layout root's LayoutParams are not applied.
        val binding by lazy { FragmentHomeBinding(inflater.inflate(R.layout.fragment_home, null, false)) }
        // Each part is made on first use and then kept by this component.
        val homePresenter by lazy { HomePresenter(view) }
        // Both adapters start empty, and a tap on either one goes through openAddon.
        val commonAdapter by lazy { CommonAddonAdapter(ArrayList(), LikesFormatter(), openAddon) }
        val recommendedAddonAdapter by lazy { RecommendedAddonAdapter(ArrayList(), LikesFormatter(), openAddon) }
        val questionAdapter by lazy { QuestionAdapter(ArrayList()) }
    }
}
