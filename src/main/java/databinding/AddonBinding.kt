package databinding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.button.MaterialButton

/** Views of fragment_addon. */
class AddonBinding(
    val root: ConstraintLayout,
    val button: MaterialButton,
    val guideline: Guideline,
    val picture: ImageView,
    val pictureBottom: ImageView,
    val cancel: ImageView,
    val progressBar: ProgressBar,
    val description: TextView,
    val title: TextView,
    val progressMessage: TextView,
    val decorator: View
)
