package lantevik.landalia.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.online.bahrain.radio1.R;

/**
 * The screen the launcher opens instead of the app when the server asks for an upgrade (extra
 * from = "upgrade": update opens the app's store page) or is under maintenance ("maintenance").
 * Close finishes it.
 */
public class DialogActivity extends AppCompatActivity {

    public String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app);
        // A missing extra (null) or any value other than "upgrade" shows the maintenance screen.
        from = getIntent().getStringExtra("from");

        TextView title = findViewById(R.id.tv_dialog_title);
        TextView message = findViewById(R.id.tv_dialog_msg);
        TextView no = findViewById(R.id.tv_dialog_no);
        TextView yes = findViewById(R.id.tv_dialog_yes);
        findViewById(R.id.iv_dialog_close).setOnClickListener(v -> finish());
        // In both modes this declines and closes the screen.
        no.setOnClickListener(v -> finish());

        if ("upgrade".equals(from)) {
            title.setText(R.string.update);
            message.setText(R.string.upgrade_message);
            yes.setText(R.string.update);
            yes.setOnClickListener(v -> {
                // The store page is built from this app's package name.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                // The screen finishes after the store opens, so going back does not show it again.
                finish();
            });
        } else {
            title.setText(R.string.maintenance);
            message.setText(R.string.maintenance_message);
            // Maintenance offers no action, so the divider and yes are hidden and only no and
            // close remain.
            findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);
            yes.setVisibility(View.GONE);
        }
    }
}
