/*
 * Turns a row position from the click listener into the Addon at that index in the adapter's
 * items, passes it to the adapter's onItemClick, and returns Unit.
 */
package addon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.Addon;

public final class AddonClickAction extends Lambda implements Function1 {
    public final AddonAdapter adapter;

    public AddonClickAction(AddonAdapter addonAdapter) {
        super(1);
        this.adapter = addonAdapter;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        AddonAdapter addonAdapter = this.adapter;
        Addon addon = addonAdapter.items.get(intValue);
        addonAdapter.onItemClick.invoke(addon);
        return Unit.INSTANCE;
    }
}
