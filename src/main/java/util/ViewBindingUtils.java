package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds views of an inflated layout for its binding.
 */
public final class ViewBindingUtils {

    /**
     * Returns the first view with the id below a child of rootView, or null when there is none.
     */
    public static View findChildViewById(View rootView, int id) {
        // A view that is not a group has no children to search.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also matches the child itself. rootView itself is never matched.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
