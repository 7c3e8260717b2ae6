/*
 * Holds one addon row: on construction it looks up the five child views the row needs, wraps them
 * in an AddonItemBinding and attaches a click listener to the root. Lookups run in a fixed order
 * and stop at the first missing view, and that view's resource name goes into the exception. The
 * click listener passes this holder's adapter position to the callback the adapter supplied.
 */
package addon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.AddonItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import meep.games.skins.roblox.R;

import util.ViewBindingUtils;

public final class AddonViewHolder extends RecyclerView.ViewHolder {
    public final AddonItemBinding binding;

    public AddonViewHolder(View view, Function1<? super Integer, Unit> onClick) {
        super(view);
        // i holds the ID being looked up at each step, so the exception names the view that was
        // missing.
        int i = R.id.cardViewAddonItemLikesHolder;
        CardView cardView = (CardView) ViewBindingUtils.findChildViewById(view, R.id.cardViewAddonItemLikesHolder);
        if (cardView != null) {
            i = R.id.cardViewAddonItemPictureHolder;
            CardView cardView2 = (CardView) ViewBindingUtils.findChildViewById(view, R.id.cardViewAddonItemPictureHolder);
            if (cardView2 != null) {
                i = R.id.imageViewAddonItemPicture;
                ImageView imageView = (ImageView) ViewBindingUtils.findChildViewById(view, R.id.imageViewAddonItemPicture);
                if (imageView != null) {
                    i = R.id.textViewAddonItemLikes;
                    TextView textView = (TextView) ViewBindingUtils.findChildViewById(view, R.id.textViewAddonItemLikes);
                    if (textView != null) {
                        i = R.id.textViewAddonItemTitle;
                        TextView textView2 = (TextView) ViewBindingUtils.findChildViewById(view, R.id.textViewAddonItemTitle);
                        if (textView2 != null) {
                            // The row's root view must itself be a ConstraintLayout, or this cast
                            // throws.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            this.binding = new AddonItemBinding(constraintLayout, cardView, cardView2, imageView, textView, textView2);
                            constraintLayout.setOnClickListener(new ItemClickListener(onClick, this));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
