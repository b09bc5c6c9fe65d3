package listeners;

/** Plays the station at a position of a home row. */
public interface TrackClickListener {
    /**
     * position indexes that row's own list, not the whole home feed.
     */
    void playSelectedTrack(int position);
}
