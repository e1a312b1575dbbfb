package shared.text;

/** Builds a sentence around a number in two steps. */
public final class StringFormatter {

    private StringFormatter() {
    }

    /** A builder holding the prefix followed by the number. */
    public static StringBuilder builder(String prefix, int number) {
        return new StringBuilder().append(prefix).append(number);
    }

    /** The builder's text followed by the suffix. */
    public static String finish(StringBuilder builder, String suffix) {
        return builder.append(suffix).toString();
    }
}
