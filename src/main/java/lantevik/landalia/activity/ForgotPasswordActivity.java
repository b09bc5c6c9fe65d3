/*
 * Builds an email field and a send button in code. The button's ForgotPasswordClickListener starts
 * the request, and when the reply arrives showReply closes the progress dialog and shows the
 * outcome.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.landalia.listeners.ForgotPasswordClickListener;
import app.online.bahrain.radio1.R;
import dialog.DialogHelper;
import utils.AppHelper;

/**
 * Asks the server to reset a forgotten password (forgot_pass, sent by ForgotPasswordClickListener);
 * the reply goes through BillingState 7 to this screen, which shows the server's message.
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    public EditText emailField;
    public AppHelper apiHelper;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.forgot_password);
        apiHelper = new AppHelper(this);

        // Not cancelable, so it stays up until showReply dismisses it.
        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        emailField = new EditText(this);
        emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailField.setHint(R.string.email);
        layout.addView(emailField);
        Button send = new Button(this);
        send.setText(R.string.forgot_password);
        // The listener is given the activity, from which it can reach the public emailField and
        // progressDialog.
        send.setOnClickListener(new ForgotPasswordClickListener(this, 1));
        layout.addView(send);
        setContentView(layout);
    }

    /** The forgot_pass reply (BillingState 7): the server's message, or the connection error. */
    public void showReply(String result, String message) {
        progressDialog.dismiss();
        // "1" means the server handled the request and its own message is shown; any other result
        // shows the generic connection error.
        DialogHelper.showMessage(this, "1".equals(result) ? message : getString(R.string.err_server_not_connected));
    }
}
