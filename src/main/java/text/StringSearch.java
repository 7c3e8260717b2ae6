package text;

/**
 * Finds a string in another, optionally ignoring case.
 */
public final class StringSearch {

    /**
     * Returns the first index at or after from where other stands in text, or -1.
     */
    public static int indexOf(String text, String other, int from, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.indexOf(other, from);
        }
        for (int i = Math.max(from, 0); i <= text.length() - other.length(); i++) {
            if (text.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }
}
