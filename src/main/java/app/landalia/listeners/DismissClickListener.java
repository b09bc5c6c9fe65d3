/*
 * Dismisses the dialog it was built with on every click; the 0 branch and the default do the same,
 * so index does not change behaviour.
 */
package app.landalia.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final  Dialog dialog;
    public final int index;

    public DismissClickListener(Dialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0 -> {
                dialog.dismiss();
            }
            default -> dialog.dismiss();
        }
    }
}
