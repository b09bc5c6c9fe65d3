/*
 * Click handler for the password-reset screen: action 0 closes it, and any other action checks
 * that the email field is not blank and that a network is available. It then sends a forgot_pass
 * request in the background, whose result goes to a BillingState callback built with code 7. If
 * either check fails, a message dialog is shown and nothing is sent.
 */
package app.landalia.listeners;

import android.view.View;

import dialog.DialogHelper;

import app.online.bahrain.radio1.R;

import app.home.tasks.ApiAsyncTask;

import billing.BillingState;

import lantevik.landalia.activity.ForgotPasswordActivity;

public final class ForgotPasswordClickListener implements View.OnClickListener {

    public final int action;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                // The emptiness check trims the text, but the request carries the email exactly as
                // typed, so leading or trailing spaces are sent too.
                if (!activity.emailField.getText().toString().trim().isEmpty()) {
                    if (activity.apiHelper.isNetworkAvailable()) {
                        new ApiAsyncTask(new BillingState(activity,7), activity.apiHelper.getApiRequest("forgot_pass",
                                0, "", "", "","", "", "",
                                activity.emailField.getText().toString(),
                                "", "", "", "",
                                "", null)).execute();
                    } else {
                        DialogHelper.showMessage(activity, activity.getString(R.string.err_internet_not_connected));
                    }
                } else {
                    DialogHelper.showMessage(activity, activity.getString(R.string.err_email));
                }
                break;
        }
    }
}
