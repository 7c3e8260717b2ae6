package addon;

import core.NoResult;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import model.Addon;

/**
 * Maps a clicked position to its addon and passes it to the adapter's item callback.
 */
public final class AddonClickAction extends LambdaBase implements UnaryFunction {
    public final AddonAdapter adapter;

    public AddonClickAction(AddonAdapter addonAdapter) {
        super(1);
        this.adapter = addonAdapter;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        AddonAdapter addonAdapter = this.adapter;
        // Throws if the position is stale, for example -1 after the item was removed.
        Addon addon = addonAdapter.items.get(intValue);
        addonAdapter.onItemClick.invoke(addon);
        return NoResult.INSTANCE;
    }
}
