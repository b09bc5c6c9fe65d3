// Stand-in for the maker's UI library's ToggleView (outside code, not fetched): a bottom navigation item
// (its children come from the layout) that is active or not and carries an optional badge. Only the
// members this app's files call.
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToggleView extends LinearLayout {

    private boolean active;
    private TextView badge;

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAlpha(0.6f);
    }

    public boolean isActive() {
        return active;
    }

    /** Marks the item active: it and its children take the activated state, at full opacity. */
    public void activate() {
        active = true;
        setActivated(true);
        setAlpha(1f);
    }

    public void deactivate() {
        active = false;
        setActivated(false);
        setAlpha(0.6f);
    }

    /** Shows text as a badge after the item's children; null removes the badge. */
    public void setBadgeText(String text) {
        if (text == null) {
            if (badge != null) {
                removeView(badge);
                badge = null;
            }
            return;
        }
        if (badge == null) {
            badge = new TextView(getContext());
            addView(badge);
        }
        badge.setText(text);
    }

    /** Flips the item between active and inactive. */
    public static void e(ToggleView view) {
        if (view.isActive()) {
            view.deactivate();
        } else {
            view.activate();
        }
    }
}
