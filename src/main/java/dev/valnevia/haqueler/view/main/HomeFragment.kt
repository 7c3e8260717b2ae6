/*
 * Shows a home screen with three tabs over a single RecyclerView: recommended addons, main addons
 * and questions. Dependencies come from a builder taken from the App component in onCreate, and
 * onCreateView reads the binding, presenter and three adapters from it. The presenter fills the
 * adapters through the HomeView callbacks and calls showContent when ready. The selected tab is
 * kept in HomePresenter.currentTab, on the class rather than the presenter instance, so
 * onViewCreated can show that tab again when the view is rebuilt.
 */
package dev.valnevia.haqueler.view.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import home.FragmentComponentBuilder
import home.HomePresenter
import home.HomeView
import dev.valnevia.haqueler.App
import addon.AddonAdapter
import app.ui.question.Question
import app.ui.question.QuestionAdapter
import databinding.FragmentHomeBinding
import model.Addon
import meep.games.skins.roblox.R

class HomeFragment : Fragment(), HomeView {
    /**
     * Set in onCreate, so it is ready before onCreateView reads every other lateinit field from
     * it.
     */
    lateinit var homeComponentBuilder: FragmentComponentBuilder
    lateinit var adapterMain: AddonAdapter
    lateinit var binding: FragmentHomeBinding
    lateinit var adapterQuestions: QuestionAdapter
    lateinit var adapterRecommended: AddonAdapter
    lateinit var presenter: HomePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast requires the application class to be App; any other Application type throws
        // ClassCastException.
        val appComponent = (requireActivity().application as App).appComponent
        homeComponentBuilder = appComponent.HomeComponentBuilder()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Each field is read from its own build() call, and setView and setInflater are repeated
        // before every build.
        binding = homeComponentBuilder.setView(this).setInflater(inflater).build().binding

        presenter = homeComponentBuilder.setView(this).setInflater(inflater)
            .build().homePresenter

        adapterMain = homeComponentBuilder.setView(this).setInflater(inflater).build()
            .commonAdapter

        adapterRecommended = homeComponentBuilder.setView(this).setInflater(inflater).build()
            .recommendedAddonAdapter

        adapterQuestions = homeComponentBuilder.setView(this).setInflater(inflater).build()
            .questionAdapter

        return binding.root
    }

    override fun showSnackbar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The main adapter is attached first; the when below swaps in another adapter when the
        // saved tab is 1 or 3.
        binding.recyclerViewAddonsHome.adapter = adapterMain

        // tabs: 1 = recommended, 2 = main, 3 = FAQ
        binding.imageViewIconRecommended.setOnClickListener {
            HomePresenter.currentTab = 1

            // show recommended addons
            showRecommendedTab()

        }
        binding.imageViewIconHome.setOnClickListener {
            HomePresenter.currentTab = 2

            // show main addons
            showMainTab()

        }
        binding.imageViewIconFaq.setOnClickListener {
            HomePresenter.currentTab = 3

            // show questions
            showFaqTab()
        }
        // Both loads start before a tab is drawn; results arrive later through addMainAddon,
        // addRecommendedAddon and addQuestion.
        presenter.listAddons()
        presenter.createQuestions()

        // Shows the last tab picked. For example, if FAQ (3) was chosen before the view was
        // rebuilt, showFaqTab runs again here.
        when (HomePresenter.currentTab) {
            1 -> {
                showRecommendedTab()
            }
            2 -> {
                showMainTab()
            }
            3 -> {
                showFaqTab()
            }
        }

    }

    /**
     * Each tab method sets the adapter, layout manager and title, and only its own icon gets the
     * active drawable.
     */
    override fun showFaqTab() {
        binding.recyclerViewAddonsHome.adapter = adapterQuestions
        binding.recyclerViewAddonsHome.layoutManager = LinearLayoutManager(requireContext())
        binding.textViewHomeTitle.text = getString(R.string.faq)
        binding.imageViewIconRecommended.setImageResource(R.drawable.icon_recommended)
        binding.imageViewIconHome.setImageResource(R.drawable.icon_home)
        binding.imageViewIconFaq.setImageResource(R.drawable.icon_faq_active)

    }

    override fun showRecommendedTab() {
        binding.recyclerViewAddonsHome.adapter =
            adapterRecommended

        binding.recyclerViewAddonsHome.layoutManager =
            LinearLayoutManager(requireContext())

        binding.textViewHomeTitle.text = getString(R.string.recommendations)

        binding.imageViewIconRecommended
            .setImageResource(R.drawable.icon_recommended_active)

        binding.imageViewIconHome.setImageResource(
            R.drawable.icon_home
        )
        binding.imageViewIconFaq.setImageResource(R.drawable.icon_faq)
    }

    /**
     * Appends to the questions adapter even when the FAQ tab is not the one showing.
     */
    override fun addQuestion(question: Question) {
        adapterQuestions.addItem(question)

    }

    /**
     * Gives the presenter navigation through this fragment's NavHostFragment.
     */
    override fun findNavController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    override fun addMainAddon(addon: Addon) {
        adapterMain.addItem(addon)
    }

    override fun getViewContext(): Context {
        return requireContext()
    }

    /**
     * INVISIBLE hides the progress bar but keeps its layout space; the list and the tab menu
     * become visible together.
     */
    override fun showContent() {
        binding.progressBarHome.visibility = View.INVISIBLE
        binding.recyclerViewAddonsHome.visibility =
            View.VISIBLE
        binding.cardViewMenuHolder.visibility =
            View.VISIBLE
    }

    override fun addRecommendedAddon(addon: Addon) {
        adapterRecommended.addItem(addon)
    }

    /**
     * The main tab is the only one that uses a grid, with three columns; the other two tabs use
     * linear lists.
     */
    override fun showMainTab() {
        binding.recyclerViewAddonsHome.adapter =
                 adapterMain
        binding.recyclerViewAddonsHome.layoutManager =
            GridLayoutManager(requireContext(), 3)
        binding.textViewHomeTitle.text = getString(R.string.main)
        binding.imageViewIconRecommended.setImageResource(R.drawable.icon_recommended)
        binding.imageViewIconHome.setImageResource(R.drawable.icon_home_active)
        binding.imageViewIconFaq.setImageResource(R.drawable.icon_faq)

    }

}
