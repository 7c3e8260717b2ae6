/*
 * Checks the home screen against the shipped addon list and FAQ strings: both addon tabs, the FAQ
 * tab, the tab kept after visiting an addon, opening an addon, the snackbar for an unreadable
 * list, and how likes are shortened. Rows are read through the RecyclerView's view holders.
 */
package dev.valnevia.haqueler

import addon.AddonViewHolder
import addon.CommonAddonAdapter
import addon.LikesFormatter
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import data.AddonHolder
import databinding.AddonItemBinding
import dev.valnevia.haqueler.view.addon.AddonFragment
import dev.valnevia.haqueler.view.main.HomeFragment
import home.HomePresenter
import meep.games.skins.roblox.R
import model.Addon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {

    private fun HomeFragment.row(position: Int) =
        binding.recyclerViewAddonsHome.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Robolectric's drawable shadow records the resource a drawable came from, which is how active
     * and inactive tab icons are told apart.
     */
    private fun resourceOf(drawable: Drawable) = shadowOf(drawable).createdFromResId

    @Test
    fun mainTabListsTheShippedAddonsThreeToARow() {
        val home = start<HomeFragment>()
        assertEquals(View.INVISIBLE, home.binding.progressBarHome.visibility)
        // The shipped list has four addons and the grid lays them out three to a row, so position
        // 3 starts the second row.
        assertEquals(4, home.adapterMain.itemCount)
        assertEquals(3, (home.binding.recyclerViewAddonsHome.layoutManager as GridLayoutManager).spanCount)
        assertEquals("Castle Siege", home.row(0).findViewById<TextView>(R.id.textViewAddonItemTitle).text)
        assertEquals("♥ 12K+", home.row(0).findViewById<TextView>(R.id.textViewAddonItemLikes).text)
        assertEquals(View.GONE, home.row(3).findViewById<View>(R.id.cardViewAddonItemLikesHolder).visibility)
        assertEquals(R.drawable.icon_home_active, resourceOf(home.binding.imageViewIconHome.drawable))
    }

    @Test
    fun recommendedTabListsTheRecommendedAddonsOneToARow() {
        val home = start<HomeFragment>()
        home.binding.imageViewIconRecommended.performClick()
        assertSame(home.adapterRecommended, home.binding.recyclerViewAddonsHome.adapter)
        assertEquals(listOf("Castle Siege", "Island Survival"), home.adapterRecommended.items.map { it.title })
        // The recommended tab swaps in its own adapter and a layout manager that is not a grid,
        // one addon to a row.
        assertFalse(home.binding.recyclerViewAddonsHome.layoutManager is GridLayoutManager)
        assertEquals("Recommended", home.binding.textViewHomeTitle.text)
        assertEquals(R.drawable.icon_recommended_active, resourceOf(home.binding.imageViewIconRecommended.drawable))
        assertEquals(R.drawable.icon_home, resourceOf(home.binding.imageViewIconHome.drawable))
    }

    @Test
    fun faqTabShowsTheQuestionsWithTheirAnswers() {
        val home = start<HomeFragment>()
        home.binding.imageViewIconFaq.performClick()
        // Idling lets the RecyclerView lay out the question rows before row(0) looks for a view
        // holder.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("FAQ", home.binding.textViewHomeTitle.text)
        assertEquals(3, home.adapterQuestions.itemCount)
        assertEquals("How do I get an addon?", home.row(0).findViewById<TextView>(R.id.textViewQuestion).text)
        assertEquals("Open the addon, tap Load and, once it is loaded, tap Play.",
            home.row(0).findViewById<TextView>(R.id.textViewAnswer).text)
    }

    @Test
    fun chosenTabStaysWhenComingBackHome() {
        start<HomeFragment>().binding.imageViewIconRecommended.performClick()
        // Row 1 of the recommended list is Island Survival. The chosen tab lives in the companion
        // var HomePresenter.currentTab, which AppTest resets to 2 before every test.
        shown<HomeFragment>().row(1).performClick()
        shown<AddonFragment>().binding.cancel.performClick()
        val home = shown<HomeFragment>()
        assertEquals("Recommended", home.binding.textViewHomeTitle.text)
        assertSame(home.adapterRecommended, home.binding.recyclerViewAddonsHome.adapter)
        // The counts show that coming back home did not add the addons to the adapters a second
        // time.
        assertEquals(2, home.adapterRecommended.itemCount)
        assertEquals(4, home.adapterMain.itemCount)
    }

    @Test
    fun tappingAnAddonOpensItsScreen() {
        val home = start<HomeFragment>()
        home.row(2).performClick()
        // The tap goes through the component's openAddon, which stores the addon in AddonHolder
        // before navigating. assertSame requires that very object, not an equal one.
        assertSame(home.adapterMain.items[2], AddonHolder.addon)
        assertEquals("Island Survival", shown<AddonFragment>().binding.title.text)
    }

    @Test
    fun unreadableListIsReportedInASnackbar() {
        val home = start<HomeFragment>()
        // Opening a missing asset throws, so listAddons shows the snackbar and returns before
        // adding anything. The four addons from the first load remain.
        HomePresenter(home, "missing.json").listAddons()
        shadowOf(Looper.getMainLooper()).idle()
        val message = activity.get().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("The addon list could not be read.", message.text)
        assertEquals(4, home.adapterMain.itemCount)
    }

    @Test
    fun likesAreShortenedOrHidden() {
        val home = start<HomeFragment>()
        // Each pair holds likes as written and the text expected after the heart. Commas are
        // dropped, and from a thousand up the count is cut to whole thousands, millions or
        // billions plus a plus sign. For example, 12345678901 gives 12B+, and null leaves only the
        // heart and a space.
        val cases = listOf(
            "999" to "999", "1,000" to "1K+", "999,999" to "999K+", "1,000,000" to "1M+",
            "999,999,999" to "999M+", "1,000,000,000" to "1B+", "12345678901" to "12B+", null to ""
        )
        for ((likes, shown) in cases) {
            val addon = Addon("Title", "Description", likes, emptyList(), "link", Addon.Type.RATED)
            assertEquals("♥ $shown", bind(home, addon).textViewAddonItemLikes.text)
        }
        val unrated = Addon("Title", "Description", "5", emptyList(), "link", Addon.Type.UNRATED)
        assertEquals(View.GONE, bind(home, unrated).cardViewAddonItemLikesHolder.visibility)
        val rated = Addon("Title", "Description", "5", emptyList(), "link", Addon.Type.RATED)
        // Binding UNRATED and then RATED into the same holder checks that the likes card is shown
        // again and not left GONE by the earlier bind.
        assertEquals(View.VISIBLE, bind(home, unrated, rated).cardViewAddonItemLikesHolder.visibility)
    }

    /** Binds the addons in turn into one row, as a recycled row is. */
    private fun bind(home: HomeFragment, vararg addons: Addon): AddonItemBinding {
        // The click callback does nothing, and a bare FrameLayout is the parent passed to
        // onCreateViewHolder with view type 0.
        val adapter = CommonAddonAdapter(addons.toMutableList(), LikesFormatter()) {}
        val holder = adapter.onCreateViewHolder(FrameLayout(home.requireContext()), 0)
        addons.indices.forEach { adapter.onBindViewHolder(holder, it) }
        return (holder as AddonViewHolder).binding
    }
}
