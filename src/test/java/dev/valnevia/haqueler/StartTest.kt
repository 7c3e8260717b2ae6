/*
 * Checks that launching the main activity lands on the home fragment, with its addon list visible
 * and the main tab's Addons title.
 */
package dev.valnevia.haqueler

import android.view.View
import dev.valnevia.haqueler.view.main.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun launcherShowsTheHomeScreen() {
        val home = start<HomeFragment>()
        assertEquals(View.VISIBLE, home.binding.recyclerViewAddonsHome.visibility)
        assertEquals("Addons", home.binding.textViewHomeTitle.text)
    }
}
