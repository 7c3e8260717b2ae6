package addon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

import functions.UnaryFunction;

/**
 * Forwards a click on an item row to the callback with the holder's current position.
 */
public final class ItemClickListener implements View.OnClickListener {
  public final UnaryFunction onClick;
  public final AddonViewHolder holder;

  public ItemClickListener(UnaryFunction onClick, AddonViewHolder holder) {
    this.onClick = onClick;
    this.holder = holder;
  }

  @Override

  public final void onClick(View v) {
    UnaryFunction onClick = this.onClick;
    RecyclerView.ViewHolder holder = this.holder;
    NullChecks.checkParameterNotNull(onClick, "$onClick");
    NullChecks.checkParameterNotNull(holder, "this$0");
    // The position is read at click time, so it reflects moves since binding.
    onClick.invoke(Integer.valueOf(holder.getAdapterPosition()));
  }
}
