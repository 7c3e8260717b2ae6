package data;

import model.Addon;

/**
 * Holds the addon chosen on the home screen for the addon screen.
 */
public final class AddonHolder {
    /**
     * Static, so it lives as long as the process; null until an addon is tapped.
     */
    public static Addon addon;
}
