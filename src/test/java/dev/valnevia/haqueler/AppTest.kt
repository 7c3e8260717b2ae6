package dev.valnevia.haqueler

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.squareup.picasso.PicassoProvider
import data.AddonHolder
import dev.valnevia.haqueler.view.MainActivity
import home.HomePresenter
import meep.games.skins.roblox.R
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app as the launcher does, with the state of a new process. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var activity: ActivityController<MainActivity>

    /**
     * Static state outlives a test in the same JVM, so it is reset to the values a new process
     * starts with.
     */
    @Before
    fun newProcess() {
        // What the device does for Picasso's manifest entry.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        HomePresenter.currentTab = 2
        AddonHolder.addon = null
    }

    fun <T : Fragment> start(): T {
        // setup runs the activity through its start-up lifecycle before the first fragment is
        // read.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        return shown()
    }

    /** The fragment that the navigation host shows once the main thread is idle. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> shown(): T {
        // Runs pending navigation and posted work first; otherwise the previous fragment could
        // still be primary.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The cast is unchecked. A wrong T fails where the caller uses the result, not here.
        return host.childFragmentManager.primaryNavigationFragment as T
    }
}
