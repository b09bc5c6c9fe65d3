package theme;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** The theme's colours for list rows: the playing row's background and text, and the other rows' text. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The background of the playing row. */
    public static int highlightBackground(Context context) {
        return themeColor(context, android.R.attr.colorControlHighlight);
    }

    /** The text colour of the playing row. */
    public static int highlightText(Context context) {
        return themeColor(context, android.R.attr.colorAccent);
    }

    /** The text colour of the other rows. */
    public static int textColor(Context context) {
        return themeColor(context, android.R.attr.textColorPrimary);
    }

    private static int themeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        // Returns 0 (transparent) when the theme doesn't define the attribute.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        // A reference to a colour resource is read through ContextCompat; an inline colour sits in
        // data.
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }
}
