/*
 * Drives the addon screen under Robolectric. Each test starts the app, taps a row of the home
 * screen's main list and checks what the addon screen shows, how loading moves the progress and
 * colours, what Play starts and where cancel leads. The main looper is idled by hand, because
 * loading and navigation are posted to it.
 */
package dev.valnevia.haqueler

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import data.AddonHolder
import dev.valnevia.haqueler.view.addon.AddonFragment
import dev.valnevia.haqueler.view.main.HomeFragment
import meep.games.skins.roblox.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class AddonTest : AppTest() {

    /** Taps the addon at position on the home screen's main tab. */
    private fun open(position: Int): AddonFragment {
        // Positions index the main list read from the shipped list file: 0 is Castle Siege and 3
        // has no images. findViewHolderForAdapterPosition only finds laid-out rows, which start's
        // setup and idling provide.
        start<HomeFragment>().binding.recyclerViewAddonsHome.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shown()
    }

    private fun color(id: Int) = activity.get().getColor(id)

    /** The width of what the view shows once Picasso's threads have handed it over (160 for the shipped images). */
    private fun shownWidth(view: ImageView): Int {
        // Picasso decodes off the main thread and posts the result back. So this polls up to 250
        // times, 20 ms apart (about 5 s), idling the looper each time. If 160 never shows up, the
        // last width is returned so the assertion reports it.
        repeat(250) {
            if (view.drawable?.intrinsicWidth == 160) return 160
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return view.drawable.intrinsicWidth
    }

    @Test
    fun showsTheAddonWithItsPictures() {
        val screen = open(0)
        assertEquals("Castle Siege", screen.binding.title.text)
        assertEquals("Storm the castle walls with your team and hold the keep until the timer runs out.", screen.binding.description.text)
        assertEquals(160, shownWidth(screen.binding.picture))
        assertEquals(160, shownWidth(screen.binding.pictureBottom))
        val noImages = open(3)
        assertEquals("Pixel Painter", noImages.binding.title.text)
        assertEquals(View.GONE, noImages.binding.pictureBottom.visibility)
    }

    @Test
    fun loadShowsProgressThenPlay() {
        val screen = open(0)
        screen.binding.button.performClick()
        assertEquals(View.INVISIBLE, screen.binding.button.visibility)
        assertEquals(View.VISIBLE, screen.binding.progressBar.visibility)
        assertEquals(View.VISIBLE, screen.binding.progressMessage.visibility)
        assertEquals(color(R.color.blue), (screen.binding.decorator.background as ColorDrawable).color)
        // Each of the 100 steps is posted STEP_MILLIS (30 ms) times its number after the tap, so
        // the last one lands at 3 s. Idling for 5 s runs all of them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(100, screen.binding.progressBar.progress)
        assertEquals("Play", screen.binding.button.text)
        assertEquals(View.VISIBLE, screen.binding.button.visibility)
        assertEquals(color(R.color.green), (screen.binding.decorator.background as ColorDrawable).color)
    }

    @Test
    fun playOpensTheAddonLink() {
        val screen = open(1)
        screen.binding.button.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        screen.binding.button.performClick()
        val intent = shadowOf(activity.get().application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://addons.example.com/street-racer"), intent.data)
        // With no addon held, a further tap on Play must start nothing.
        AddonHolder.addon = null
        screen.binding.button.performClick()
        assertNull(shadowOf(activity.get().application).nextStartedActivity)
    }

    @Test
    fun cancelGoesBackHome() {
        open(2).binding.cancel.performClick()
        assertEquals(HomeFragment::class.java, shown<Fragment>().javaClass)
    }
}
