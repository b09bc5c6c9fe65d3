package app.player.ui;

import java.util.List;

/**
 * A renderer of subtitle cues.
 */
public interface CueRenderer {

  /**
   * Renders the given cues.
   *
   * @param cues The cues to render.
   * @param captioningManagerStyle The style to render with.
   * @param fontScale The first size value.
   * @param bottomPadding The second size value.
   */
  void renderCues(List cues, SubtitleCue captioningManagerStyle, float fontScale, float bottomPadding);
}
