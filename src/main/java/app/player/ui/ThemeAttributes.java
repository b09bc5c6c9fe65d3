package app.player.ui;

/**
 * Attribute ids of a styleable.
 */
public abstract class ThemeAttributes {

    /**
     * Single-entry styleable array, so index 0 of an obtained TypedArray refers to this attribute.
     */
    public static final int[] styleableAttrs = {
            2130969781,
    };

}
