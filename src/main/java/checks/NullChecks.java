package checks;

/**
 * Null checks that name the parameter or expression at fault, and string joining.
 */
public final class NullChecks {

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }

    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
