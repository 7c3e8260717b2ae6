/*
 * Addon adapter variant that renders each row with the common item layout; all binding and click
 * handling comes from AddonAdapter.
 */
package addon;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import meep.games.skins.roblox.R;

import model.Addon;

public final class CommonAddonAdapter extends AddonAdapter {
    public CommonAddonAdapter(List<Addon> items, LikesFormatter formatter, Function1<? super Addon, Unit> onItemClick) {
        super(items, formatter, onItemClick);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_addon_common;
    }
}
