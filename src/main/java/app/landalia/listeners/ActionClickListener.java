package app.landalia.listeners;

import android.view.View;

import utils.AppUtils;
import viewholder.ViewHolderConstants;

/**
 * Click handler whose behaviour is chosen by type; every type other than 0 and 1 dismisses the
 * shared AppUtils.dialog.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int type;

    public ActionClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0 -> {
            }
            case 1 -> {
                int code = ViewHolderConstants.holderCode;
            }
            case 2, 3 -> AppUtils.dialog.dismiss();
            default -> AppUtils.dialog.dismiss();
        }
    }
}
