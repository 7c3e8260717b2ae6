package addon;

/**
 * Shortens like counts for the addon lists; AddonAdapter does its work inline.
 */
public final class LikesFormatter {
}
