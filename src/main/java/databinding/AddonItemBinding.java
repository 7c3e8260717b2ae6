/*
 * Holds the views of one addon row, so an adapter can fill a row without looking its views up
 * again. The constructor only stores what it is given, and callers reach the row through these
 * final fields.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of an addon item layout.
 */
public final class AddonItemBinding {
    public final ConstraintLayout root;
    /**
     * This card wraps the likes text. The home tests expect it to be GONE for an UNRATED addon and
     * VISIBLE again when a recycled row is bound to a RATED one.
     */
    public final CardView cardViewAddonItemLikesHolder;
    public final CardView cardViewAddonItemPictureHolder;
    public final ImageView imageViewAddonItemPicture;
    public final TextView textViewAddonItemLikes;
    public final TextView textViewAddonItemTitle;

    public AddonItemBinding(ConstraintLayout root, CardView cardViewAddonItemLikesHolder, CardView cardViewAddonItemPictureHolder,
            ImageView imageViewAddonItemPicture, TextView textViewAddonItemLikes, TextView textViewAddonItemTitle) {
        this.root = root;
        this.cardViewAddonItemLikesHolder = cardViewAddonItemLikesHolder;
        this.cardViewAddonItemPictureHolder = cardViewAddonItemPictureHolder;
        this.imageViewAddonItemPicture = imageViewAddonItemPicture;
        this.textViewAddonItemLikes = textViewAddonItemLikes;
        this.textViewAddonItemTitle = textViewAddonItemTitle;
    }
}
