package interfaces;

/** Told which row of a list was tapped. */
public interface OnSelectListener {
    void onSelect(int position);
}
