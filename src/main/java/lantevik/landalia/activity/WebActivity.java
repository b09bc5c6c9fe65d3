/*
 * Displays a single web page full-screen. onCreate reads the title and address from the starting
 * intent, makes a WebView the whole content view and loads the address. The action bar's up arrow
 * closes the screen.
 */
package lantevik.landalia.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one web page (extras "web_url" and "page_title"): the privacy policy and the terms.
 */
public class WebActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("page_title");
        String url = getIntent().getStringExtra("web_url");
        setTitle(title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        webView = new WebView(this);
        // A plain WebViewClient makes links clicked on the page open inside this WebView rather
        // than being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // Without a "web_url" extra the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
