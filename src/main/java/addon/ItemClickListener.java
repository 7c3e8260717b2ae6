/*
 * Click handler for an addon row that reports the holder's adapter position, read at click time
 * rather than at bind time, to the callback it was built with.
 */
package addon;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
  public final Function1 onClick;
  public final AddonViewHolder holder;

  public ItemClickListener(Function1 onClick, AddonViewHolder holder) {
    this.onClick = onClick;
    this.holder = holder;
  }

  @Override

  public final void onClick(View v) {
    Intrinsics.checkNotNullParameter(onClick, "$onClick");
    Intrinsics.checkNotNullParameter(holder, "this$0");
    onClick.invoke(Integer.valueOf(holder.getAdapterPosition()));
  }
}
