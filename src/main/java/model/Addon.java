package model;

import java.util.List;

/**
 * An addon as the list file describes it.
 */
public final class Addon {

    /**
     * RATED addons show their likes; UNRATED ones hide the likes card.
     */
    public enum Type {
        RATED, UNRATED
    }

    public final String title;
    public final String description;
    /** The likes count as written, thousands separators included; null when unknown. */
    public final String likes;
    /**
     * Read from the images array; the list may be empty.
     */
    public final List<String> images;
    /**
     * Opened with ACTION_VIEW when Play is tapped.
     */
    public final String link;
    public final Type type;

    /**
     * Nothing is checked here; a null likes value is allowed.
     */
    public Addon(String title, String description, String likes, List<String> images, String link, Type type) {
        this.title = title;
        this.description = description;
        this.likes = likes;
        this.images = images;
        this.link = link;
        this.type = type;
    }
}
