package viewholder;

/** The code the dialog-action listener reads for its view-holder action (ActionClickListener type 1). */
public final class ViewHolderConstants {
    private ViewHolderConstants() {
    }

    /**
     * Static and mutable: one value shared by every holder, 0 until set.
     */
    public static int holderCode = 0;
}
