/*
 * Pairs a Tracks.Group with an int index; both are set once at construction and never change.
 */
package app.player.ui;

import com.google.android.exoplayer2.Tracks;

public final class TrackReference {

  public final Tracks.Group trackFormat;
  public final int trackIndex;

  public TrackReference(Tracks.Group trackFormat, int trackIndex) {
    this.trackFormat = trackFormat;
    this.trackIndex = trackIndex;
  }

}
