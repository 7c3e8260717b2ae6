/*
 * Looks up the home screen's views in the inflated layout once, when the binding is built, and
 * keeps them as properties.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import meep.games.skins.roblox.R

/** Views of fragment_home, looked up in its inflated [root]. */
class FragmentHomeBinding(val root: View) {
    /**
     * Every lookup runs in the constructor, so root must already be fragment_home's inflated view.
     * Each property is declared non-null, so a missing id fails here at construction rather than
     * at first use.
     */
    val recyclerViewAddonsHome: RecyclerView = root.findViewById(R.id.recyclerViewAddonsHome)
    val imageViewIconRecommended: ImageView = root.findViewById(R.id.imageViewIconRecommended)
    val imageViewIconHome: ImageView = root.findViewById(R.id.imageViewIconHome)
    val imageViewIconFaq: ImageView = root.findViewById(R.id.imageViewIconFaq)
    val textViewHomeTitle: TextView = root.findViewById(R.id.textViewHomeTitle)
    val progressBarHome: ProgressBar = root.findViewById(R.id.progressBarHome)
    val cardViewMenuHolder: CardView = root.findViewById(R.id.cardViewMenuHolder)
}
