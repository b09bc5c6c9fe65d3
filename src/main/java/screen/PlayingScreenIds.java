package screen;

/**
 * The now-playing screen styles the settings offer, as int ids 1..count (0 is no style); a
 * style's ordinal is its page index in the picker and the player's layout choice.
 */
public final class PlayingScreenIds {
    private PlayingScreenIds() {
    }

    /** The ids of the first count styles, in page order. */
    public static int[] values(int count) {
        // Count 3 gives {1, 2, 3}; count 0 gives an empty array.
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            ids[i] = i + 1;
        }
        return ids;
    }

    /** The page index of a style id. */
    public static int ordinal(int id) {
        // Id 1 gives page 0; id 0 (no style) gives -1.
        return id - 1;
    }
}
