package threading;

import java.util.Locale;

/**
 * Formats text the same way in every locale.
 */
public final class TextFormat {

    public static String format(String format, Object... args) {
        return String.format(Locale.ROOT, format, args);
    }
}
