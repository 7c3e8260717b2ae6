/*
 * Shows a list of Addon items in a RecyclerView, with each subclass picking the row layout through
 * getLayoutResId. Rows are inflated into AddonViewHolder instances, and a tap goes through
 * AddonClickAction back to this adapter, which looks up the Addon in items and passes it to
 * onItemClick. Binding sets the title, shows or hides a likes card depending on the addon type,
 * and loads the first image with Picasso. The items list is shared with callers and grows through
 * addItem, which also tells the RecyclerView about the new row.
 */
package addon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import meep.games.skins.roblox.R;

import model.Addon;

public abstract class AddonAdapter extends RecyclerView.Adapter {
    /**
     * Shared backing list, read by position when binding and on clicks; addItem needs it to
     * support add.
     */
    public final List<Addon> items;
    public final LikesFormatter formatter;
    public final Function1<Addon, Unit> onItemClick;

    /**
     * Row layout; it must contain the views AddonViewHolder looks up, or creating a holder throws.
     */
    public abstract int getLayoutResId();

    public AddonAdapter(List<Addon> items, LikesFormatter formatter, Function1<? super Addon, Unit> onItemClick) {
        this.items = items;
        this.formatter = formatter;
        this.onItemClick = (Function1<Addon, Unit>) onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.getLayoutResId(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new AddonViewHolder(inflate, new AddonClickAction(this));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecyclerView.ViewHolder holder = viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The casts below hold because onCreateViewHolder only creates AddonViewHolder instances.
        Addon addon = this.items.get(i);
        ((AddonViewHolder) holder).binding.textViewAddonItemTitle.setText(addon.title);
        // Ordinal 0 shows the likes card with a formatted count; ordinal 1 hides the likes card;
        // others leave it unchanged.
        int ordinal = addon.type.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ((AddonViewHolder) holder).binding.cardViewAddonItemLikesHolder.setVisibility(View.GONE);
            }
        } else {
            AddonViewHolder addonViewHolder = (AddonViewHolder) holder;
            addonViewHolder.binding.cardViewAddonItemLikesHolder.setVisibility(View.VISIBLE);
            TextView textView = addonViewHolder.binding.textViewAddonItemLikes;
            String string = addonViewHolder.binding.root.getContext().getString(R.string.likes);
            Intrinsics.checkNotNullExpressionValue(string, "holder.binding.root.cont…getString(R.string.likes)");
            // Drops the thousands separators, then shortens the count with a K+/M+/B+ suffix
            String likes = addon.likes;
            Objects.requireNonNull(this.formatter);
            String likesText = "";
            // A null count leaves likesText empty, so the likes string is formatted with an empty
            // value.
            if (likes != null) {
                int index = StringsKt.indexOf(likes, ",", 0, false);
                if (index >= 0) {
                    int capacity = likes.length() - 1;
                    if (capacity < 0) {
                        throw new OutOfMemoryError();
                    }
                    StringBuilder builder = new StringBuilder(capacity);
                    int start = 0;
                    // Copies the text between commas: "1,234,567" yields "1" and "234" here, then
                    // "567" after the loop, giving "1234567".
                    do {
                        builder = builder.append(likes, start, index).append("");
                        start = index + 1;
                        if (index >= likes.length()) {
                            break;
                        }
                        index = StringsKt.indexOf(likes, ",", start, false);
                    } while (index > 0);
                    likes = builder.append(likes, start, likes.length()).toString();
                }
                int length = likes.length();
                if (length >= 0 && length <= 3) {
                    likesText = likes;
                } else {
                    String prefix;
                    String suffix;
                    // Drops three, six or nine trailing digits by length: "12345" becomes "12K+",
                    // "1234567" becomes "1M+", and ten or more digits take the B+ branch.
                    if (4 <= length && length <= 6) {
                        prefix = likes.substring(0, likes.length() - 3);
                        suffix = "K+";
                    } else if (7 <= length && length <= 9) {
                        prefix = likes.substring(0, likes.length() - 6);
                        suffix = "M+";
                    } else {
                        prefix = likes.substring(0, likes.length() - 9);
                        suffix = "B+";
                    }
                    likesText = Intrinsics.stringPlus(prefix, suffix);
                }
            }
            String format = String.format(string, Arrays.copyOf(new Object[]{likesText}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            textView.setText(format);
        }
        // Only the first image URL is loaded, with the placeholder shown until it arrives.
        if (true ^ addon.images.isEmpty()) {
            RequestCreator request = Picasso.get().load(addon.images.get(0));
            request.placeholder(R.drawable.placeholder_addon);
            request.into(((AddonViewHolder) holder).binding.imageViewAddonItemPicture, null);
            return;
        }
        AddonViewHolder addonViewHolder2 = (AddonViewHolder) holder;
        Picasso picasso = Picasso.get();
        Objects.requireNonNull(picasso);
        // Loading the placeholder itself keeps a reused row from showing a previous item's
        // picture.
        picasso.load(R.drawable.placeholder_addon).into(addonViewHolder2.binding.imageViewAddonItemPicture, null);
    }

    public final void addItem(Addon item) {
        this.items.add(item);
        // The new item is last, so growing to 5 items reports an insertion at position 4.
        this.notifyItemRangeInserted(this.getItemCount() - 1, 1);
    }
}
