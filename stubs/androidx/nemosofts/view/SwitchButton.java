// Stand-in for the maker's UI library's SwitchButton (outside code, not fetched): a switch that keeps
// its checked state and tells its m_2 listener. Only the members this app's files call.
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(m_2 listener) {
        super.setOnCheckedChangeListener((button, checked) -> listener.b(checked));
    }

    /** Flips the switch (and so tells the listener). */
    public static void c(SwitchButton button) {
        button.toggle();
    }
}
