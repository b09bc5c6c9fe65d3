/*
 * Forwards MediaPlayer video size changes to the stored view: kind 0 calls h9_2.c and other kinds
 * call k7.a, each with the view cast to that class, the player, the width and the height.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.h9_2;
import com.inmobi.media.k7;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
	/** Selects which view type the size change is forwarded to. */
	public final int kind;

	public final View view;

	public VideoSizeListener(View view, int kind) {
		super();
		this.view = view;
		this.kind = kind;
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		switch (kind) {
			case 0: {
				h9_2.c((h9_2) view, mp, width, height);
				return;
			}
			default: {
				k7.a((k7) view, mp, width, height);
				return;
			}
		}
	}
}
