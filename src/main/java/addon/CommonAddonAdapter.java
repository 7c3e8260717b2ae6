package addon;

import core.NoResult;

import checks.NullChecks;

import functions.UnaryFunction;

import java.util.List;

import meep.games.skins.roblox.R;

import model.Addon;

/**
 * Addon adapter using the common item layout.
 */
public final class CommonAddonAdapter extends AddonAdapter {
    public CommonAddonAdapter(List<Addon> items, NullChecks formatter, UnaryFunction<? super Addon, NoResult> onItemClick) {
        super(items, formatter, onItemClick);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_addon_common;
    }
}
