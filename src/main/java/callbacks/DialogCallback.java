package callbacks;

import android.content.DialogInterface;

/** The button listener of the app's message dialogs; kind 20 (and every other kind) closes the dialog. */
public final class DialogCallback implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Neither kind nor the pressed button is read, so every button closes the dialog.
        dialog.dismiss();
    }
}
