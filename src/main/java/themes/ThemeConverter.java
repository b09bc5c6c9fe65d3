package themes;

/** Turns the stored theme preference into the player's style index (AppConfig.themeStyle). */
public final class ThemeConverter {

    private ThemeConverter() {
    }

    /** The stored style index as text gives that index; "classic" (the default) and anything else give 0. */
    public static int toIndex(String theme) {
        try {
            // Negative or out-of-range numbers pass through unchanged. Only null and non-numbers
            // give 0.
            return Integer.parseInt(theme);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
