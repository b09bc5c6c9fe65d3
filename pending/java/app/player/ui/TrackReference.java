package app.player.ui;

import g6.m2_2;

/**
 * Pairs a track format with its index. Both fields are fixed at construction.
 */
public final class TrackReference {

  public final m2_2 trackFormat;
  public final int trackIndex;

  public TrackReference(m2_2 trackFormat, int trackIndex) {
    this.trackFormat = trackFormat;
    this.trackIndex = trackIndex;
  }

}
