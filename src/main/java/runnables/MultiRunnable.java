package runnables;

import android.view.View;

import app.online.bahrain.radio1.R;

import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.RecorderActivity;

/**
 * The delayed end of a "try again" tap on an empty list (ClickHandler 2 and 3): the icon comes
 * back, the progress bar goes, and the screen redraws its empty state. Kind 24 is RadioByActivity
 * (whose favourites, logged out, show a login button: that opens the login), 25 RecorderActivity.
 */
public final class MultiRunnable implements Runnable {
    public final int kind;
    public final Object host;
    public final Object view;

    public MultiRunnable(int kind, Object host, Object view) {
        this.kind = kind;
        this.host = host;
        this.view = view;
    }

    @Override
    public void run() {
        // The view is the empty-state layout holding iv_empty and pb_empty. Any other view makes
        // findViewById return null and this fails.
        View capturedView = (View) view;
        capturedView.findViewById(R.id.iv_empty).setVisibility(View.VISIBLE);
        capturedView.findViewById(R.id.pb_empty).setVisibility(View.GONE);
        // Any kind other than 24 is treated as RecorderActivity, so a wrong kind fails the cast.
        if (kind == 24) {
            RadioByActivity activity = (RadioByActivity) host;
            // Logged out, the favourites list can't load, so the tap opens the login instead of
            // reloading.
            if (activity.type.equals(activity.getString(R.string.favourite)) && !activity.sessionManager.isLogged()) {
                activity.apiRequests.openLogin();
                return;
            }
            activity.loadRadios();
        } else {
            ((RecorderActivity) host).updateView();
        }
    }
}
