package dialogs;

import android.view.View;

import handlers.CallbackHandler;

/** A button of an app dialog: tells the handler which button (by index) was tapped. */
public final class DialogButtonListener implements View.OnClickListener {
    public final CallbackHandler handler;
    public final int index;

    public DialogButtonListener(CallbackHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The index is fixed when the listener is made, so one handler can serve every button of a
        // dialog and tell them apart.
        handler.onButtonClick(index);
    }
}
