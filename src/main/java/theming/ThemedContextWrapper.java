package theming;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context with a theme of its own, which keeps that theme's resource id.
 */
public class ThemedContextWrapper extends ContextThemeWrapper {
    public final int themeResource;

    public ThemedContextWrapper(Context base, int themeResource) {
        super(base, themeResource);
        this.themeResource = themeResource;
    }
}
