/*
 * Shows one addon and serves as the view that its presenter drives. onCreate takes a component
 * builder from the application's component, and onCreateView builds the component with this
 * fragment and the inflater, takes the presenter from it, inflates the layout, checks each
 * required child and wraps them all in a binding. onViewCreated wires the two buttons to
 * AddonClickListener with actions 0 and 1 and shows the held addon, if there is one. The loader
 * then moves the screen from loading to play through showLoading, setProgress and showPlayButton.
 */
package dev.valnevia.haqueler.view.addon

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import app.addon.AddonClickListener
import app.addon.AddonComponentBuilder
import app.addon.AddonPresenter
import app.addon.AddonView

import util.ViewBindingUtils
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Picasso

import dev.valnevia.haqueler.App

import data.AddonHolder
import databinding.AddonBinding
import model.Addon

import meep.games.skins.roblox.R

/** Bound fragment for [AddonView]. */
class AddonFragment : Fragment(), AddonView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in onCreateView from the built component; since it is lateinit, reading it before then
     * throws.
     */
    lateinit var presenter: AddonPresenter

    /** Binding of this fragment. */
    lateinit var binding: AddonBinding

    /** [AddonComponentBuilder] used to create the addon component. */
    lateinit var addonComponentBuilder: AddonComponentBuilder

    /**
     * Default initialization.
     *
     * @param savedInstanceState Saved state from previous state. Null if no previous state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = (requireActivity().application as App).appComponent
        // Only the builder is kept here; it is built in onCreateView, where this fragment and the
        // inflater are passed to it.
        addonComponentBuilder = appComponent.AddonBuilder()
    }

    /**
     * Inflates and binds the root view.
     *
     * @param inflater      Inflater. No null.
     * @param container     Container of this fragment.
     * @param savedInstance Saved state from previous state.
     * @return Bound root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View {
        val component = addonComponentBuilder
            .view(this)
            .inflater(inflater)
            .build()
        // The presenter must be set before onViewCreated runs, because that method reads
        // presenter.view and hands this fragment to click listeners that use the presenter.
        presenter = component.presenter()
        // Inflated with no parent and without attaching; the returned view is the layout's root,
        // which is later cast to ConstraintLayout.
        val view = inflater.inflate(R.layout.fragment_addon, null, false)
        // Each required child is looked up by ID, and a missing one stops creation with a
        // NullPointerException naming the resource; for example, a layout without
        // buttonAddonAction fails here before any binding exists.
        val buttonAddonAction = ViewBindingUtils.findChildViewById(view, R.id.buttonAddonAction) as MaterialButton?
        if (buttonAddonAction == null) {
            val missingId = view.resources.getResourceName(R.id.buttonAddonAction)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val guideline = ViewBindingUtils.findChildViewById(view, R.id.guideline) as Guideline?
        if (guideline == null) {
            val missingId = view.resources.getResourceName(R.id.guideline)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val imageViewAddonPicture = ViewBindingUtils.findChildViewById(view, R.id.imageViewAddonPicture) as ImageView?
        if (imageViewAddonPicture == null) {
            val missingId = view.resources.getResourceName(R.id.imageViewAddonPicture)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val imageViewAddonPictureBottom = ViewBindingUtils.findChildViewById(view, R.id.imageViewAddonPictureBottom) as ImageView?
        if (imageViewAddonPictureBottom == null) {
            val missingId = view.resources.getResourceName(R.id.imageViewAddonPictureBottom)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val imageViewCancel = ViewBindingUtils.findChildViewById(view, R.id.imageViewCancel) as ImageView?
        if (imageViewCancel == null) {
            val missingId = view.resources.getResourceName(R.id.imageViewCancel)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val progressBarAddon = ViewBindingUtils.findChildViewById(view, R.id.progressBarAddon) as ProgressBar?
        if (progressBarAddon == null) {
            val missingId = view.resources.getResourceName(R.id.progressBarAddon)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val textViewAddonDescription = ViewBindingUtils.findChildViewById(view, R.id.textViewAddonDescription) as TextView?
        if (textViewAddonDescription == null) {
            val missingId = view.resources.getResourceName(R.id.textViewAddonDescription)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val textViewAddonTitle = ViewBindingUtils.findChildViewById(view, R.id.textViewAddonTitle) as TextView?
        if (textViewAddonTitle == null) {
            val missingId = view.resources.getResourceName(R.id.textViewAddonTitle)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val textViewProgressMessage = ViewBindingUtils.findChildViewById(view, R.id.textViewProgressMessage) as TextView?
        if (textViewProgressMessage == null) {
            val missingId = view.resources.getResourceName(R.id.textViewProgressMessage)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // Looked up without a cast, so any View type is accepted for this ID.
        val viewDecorator = ViewBindingUtils.findChildViewById(view, R.id.viewDecorator)
        if (viewDecorator == null) {
            val missingId = view.resources.getResourceName(R.id.viewDecorator)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // Arguments are positional, so their order must match the constructor's parameters, with
        // the root first.
        binding = AddonBinding(
            view as ConstraintLayout,
            buttonAddonAction,
            guideline,
            imageViewAddonPicture,
            imageViewAddonPictureBottom,
            imageViewCancel,
            progressBarAddon,
            textViewAddonDescription,
            textViewAddonTitle,
            textViewProgressMessage,
            viewDecorator
        )
        return binding.root
    }

    /**
     * Sets onClick listeners.
     *
     * @param view          Bound view without further modifications. No null.
     * @param savedInstance Saved state from previous state.
     */
    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        // Action 0 leads to load or play, chosen by the button's label, and action 1 navigates up.
        binding.button.setOnClickListener(
            /* l = */
            AddonClickListener(this, 0)
        )
        binding.cancel.setOnClickListener(
            /* l = */
            AddonClickListener(this, 1)
        )
        val addon = AddonHolder.addon
        // When no addon is held, nothing is shown and the layout keeps its defaults.
        if (addon != null) presenter.view.showAddon(addon)
    }

    /** Sets the progress of the progress bar. */
    override fun setProgress(progress: Int) {
        // runCatching discards any exception, so a failed progress update is silently dropped.
        runCatching {
            binding.progressBar.progress = progress
        }
    }

    /** Shows the loading state of the addon. */
    override fun showLoading() {
        // requireContext throws when the fragment is detached, and runCatching swallows that. The
        // steps after the failing one are skipped, so the visibility changes still happen while
        // the decorator colour does not.
        runCatching {
            // INVISIBLE keeps the button's layout space.
            binding.button.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
            binding.progressMessage.visibility = View.VISIBLE
            binding.decorator.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue))
        }
    }

    /** Switches the view to show the play button. */
    override fun showPlayButton() {
        // The same catch applies here; requireContext first runs on the decorator line, so a
        // detached fragment still gets its visibility swapped but keeps its old colours and label.
        runCatching {
            binding.button.visibility = View.VISIBLE
            binding.progressBar.visibility = View.INVISIBLE
            binding.progressMessage.visibility = View.INVISIBLE
            binding.decorator.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
            binding.button.background.setTint(ContextCompat.getColor(requireContext(), R.color.green))
            // AddonClickListener compares against this label, so the next click on this button
            // opens the addon's link instead of loading again.
            binding.button.text = getString(R.string.play)
            binding.button.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    /** Shows the desired [Addon] in the view. */
    override fun showAddon(addon: Addon) {
        with(binding) {
            title.text = addon.title
            description.text = addon.description
            // Only the first image URL is used, loaded into both picture views with the
            // placeholder shown until it arrives. With no images, the top picture shows the
            // placeholder and the bottom one is removed.
            if (addon.images.isNotEmpty()) {
                Picasso.get().load(addon.images[0])
                    .placeholder(R.drawable.placeholder_addon)
                    .into(binding.picture)
                Picasso.get().load(addon.images[0])
                    .placeholder(R.drawable.placeholder_addon)
                    .into(binding.pictureBottom)
            } else {
                Picasso.get().load(R.drawable.placeholder_addon)
                    .into(picture)
                // GONE, so the view takes no space in the layout.
                pictureBottom.visibility = View.GONE
            }
        }
    }

    /** Gets the [NavController] of this fragment. */
    override fun getNavController(): NavController = NavHostFragment.findNavController(this)

    /** Gets this fragment's context. */
    override fun getViewContext(): Context = requireContext()
}
