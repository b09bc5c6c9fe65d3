/*
 * Handles a dialog button press using the action code fixed at construction: 0 runs the launcher's
 * internet check and login, 1 closes the launcher, and any other code passes owner, dialog and
 * button index to b_2.b.
 */
package app.landalia.listeners;

import android.content.DialogInterface;

import com.onesignal.notifications.internal.registration.impl.b_2;
import com.onesignal.notifications.internal.registration.impl.c_2;

import lantevik.landalia.activity.LauncherActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    /**
     * owner is cast according to action: codes 0 and 1 need a LauncherActivity and any other code
     * needs a c_2, otherwise the click throws ClassCastException.
     */
    public final Object owner;

    public DialogClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                ((LauncherActivity) owner).checkInternetAndLogin();
                break;
            case 1:
                ((LauncherActivity) owner).finish();
                break;
            default:
                b_2.b((c_2) owner, dialog, which);
                break;
        }

    }
}
