/*
 * Builds the context a view should inflate with when its attributes or style name a
 * materialThemeOverlay. The overlay is read first. If it is set and is not already the theme of a
 * ContextThemeWrapper, the context is wrapped with it, and an android:theme or app theme from the
 * view's attributes is applied on top. Otherwise the original context is returned unchanged.
 */
package themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import meep.games.skins.roblox.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayWrapper {
    public static final int[] themeAttributes =
            new int[] {
                android.R.attr.theme, R.attr.theme
            };

    public static final int[] overlayAttributes = new int[] {R.attr.materialThemeOverlay};

    public static Context createThemedContext(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        TypedArray a =
                context.obtainStyledAttributes(attrs, overlayAttributes, defStyleAttr, defStyleRes);
        // 0 means no overlay was set.
        int themeOverlayResourceId = a.getResourceId(0, 0);
        a.recycle();

        boolean isContextThemeWrapper =
                context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResourceId;

        if (themeOverlayResourceId != 0 && !isContextThemeWrapper) {
            // Wrap the context only if themeOverlayResourceId is valid new overlay and different from
            // the previous one.
            ContextThemeWrapper wrapped = new ContextThemeWrapper(context, themeOverlayResourceId);

            // The theme attributes are read from the original context.
            TypedArray themeA = context.obtainStyledAttributes(attrs, themeAttributes);
            int themeResourceId = themeA.getResourceId(0, 0);
            int tintedThemeResourceId = themeA.getResourceId(1, 0);
            themeA.recycle();

            // android:theme wins over the app theme attribute; if only the app theme is set, the
            // index 1 resource is applied.
            int chosenResourceId =
                    themeResourceId != 0 ? themeResourceId : tintedThemeResourceId;

            if (chosenResourceId != 0) {
                // Passing true as the force flag lets these values override the ones the overlay
                // set.
                wrapped.getTheme().applyStyle(chosenResourceId, true);
            }
            return wrapped;
        }

        return context;
    }
}
