/*
 * Builds the settings screen. It adds up the sizes of the internal and external cache folders and
 * shows the total in readable units. It marks the button for the stored theme page and wires each
 * row and theme button to an IndexedClickListener told apart by an index. Picking a theme ends in
 * applyTheme, which stores the new mode and page, sets AppConfig.needRecreate and recreates the
 * activity. onCreate then runs again and repaints the buttons from the stored page.
 */
package lantevik.landalia.activity;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.b_2;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;

import app.online.bahrain.radio1.R;

import config.AppConfig;

import androidx.core.content.ContextCompat;
import theme.ThemeColors;

import listener.IndexedClickListener;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Objects;


import ui.ActivityHelper;

public class SettingActivity extends AppCompatActivity {

    /**
     * Theme choice buttons: when the stored page is 0 to 3, onCreate gives one of them the accent
     * background with white text and the other three the border background with the theme text
     * colour.
     */
    public TextView classicView;
    public TextView darkGreyView;
    public TextView darkView;
    public TextView darkBlueView;

    /**
     * The preview image is swapped to match the stored theme page and fades in each time the
     * activity is created.
     */
    public ImageView darkModeImage;
    public TextView cacheSizeView;

    /**
     * Assigned in onCreate; applyTheme depends on it, so applyTheme must not run before onCreate.
     */
    public ThemeEngine themeEngine;
    /**
     * Built in onCreate with the clearing-cache message; it is not cancelable, so neither back nor
     * a touch outside closes it.
     */
    public ProgressDialog progressDialog;

    /**
     * Walks the tree depth first, adding file lengths and recursing into subdirectories. A null
     * folder, or a listFiles result of null (not a directory, unreadable), throws inside the try
     * and is counted as 0. Because getExternalCacheDir can return null, that case then adds
     * nothing to the total. Each recursive call has its own catch, so a failure deep in the tree
     * loses only that subfolder's part.
     */
    public static long getFolderSize(File folder) {
        long length = 0;
        try {
            File[] files = Objects.requireNonNull(folder.listFiles());
            for (File file : files) {
                if (file != null && file.isDirectory()) {
                    length += getFolderSize(file);
                } else if (file != null && file.isFile()) {
                    length += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return length;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setupWindow(this);
        ActivityHelper.setupDisplay(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Index 0 is the toolbar navigation action in IndexedClickListener's numbering.
        toolbar.setNavigationOnClickListener(
                new IndexedClickListener(this, 0));

        themeEngine = new ThemeEngine(this);

        progressDialog = new ProgressDialog(SettingActivity.this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.clearing_cache));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        classicView = findViewById(R.id.tv_classic);
        darkGreyView = findViewById(R.id.tv_dark_grey);
        darkView = findViewById(R.id.tv_dark);
        darkBlueView = findViewById(R.id.tv_dark_blue);

        darkModeImage = findViewById(R.id.iv_dark_mode);
        cacheSizeView = findViewById(R.id.tv_cachesize);

        // Fades the preview from transparent to opaque over 1500 ms; if this throws, the error is
        // only logged and setup goes on.
        try {
            ObjectAnimator animation = ObjectAnimator.ofFloat(darkModeImage, View.ALPHA, 0f, 1f);
            animation.setDuration(1500);
            animation.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Get the cache size
        long cache = getFolderSize(getCacheDir()) + getFolderSize(getExternalCacheDir());
        String size;
        // Zero is handled apart because log10(0) is negative infinity, which would give a bad unit
        // index below.
        if (cache <= 0) {
            size = "0 Bytes";
        } else {
            String[] units = {"Bytes", "kB", "MB", "GB", "TB"};
            // Number of whole 1024 steps, for example 1,500,000 bytes gives log10 6.18 / 3.01 =
            // 2.05, truncated to 2, so MB.
            int digitGroups = (int) (Math.log10(cache) / Math.log10(1024));
            // Continuing the example, 1,500,000 / 1,048,576 = 1.43, formatted with at most one
            // decimal as "1.4 MB"; 1023 bytes gives index 0 and "1,023 Bytes".
            size = new DecimalFormat("#,##0.#").format(cache / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
        }
        cacheSizeView.setText(size);

        // The preview images chosen below tie page 0 to classic, 1 to dark, 2 to dark grey and 3
        // to dark blue; any other value leaves the buttons as laid out.
        int pos = themeEngine.getThemePage();
        if (pos == 0) {
            classicView.setBackgroundResource(R.drawable.btn_accent);
            darkGreyView.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueView.setBackgroundResource(R.drawable.btn_border_bg);
            darkView.setBackgroundResource(R.drawable.btn_border_bg);

            classicView.setTextColor(ContextCompat.getColor(this, R.color.white));
            darkGreyView.setTextColor(ThemeColors.textColor(this));
            darkBlueView.setTextColor(ThemeColors.textColor(this));
            darkView.setTextColor(ThemeColors.textColor(this));

            darkModeImage.setImageResource(R.drawable.classic);
        } else if (pos == 1) {
            classicView.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyView.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueView.setBackgroundResource(R.drawable.btn_border_bg);
            darkView.setBackgroundResource(R.drawable.btn_accent);

            classicView.setTextColor(ThemeColors.textColor(this));
            darkGreyView.setTextColor(ThemeColors.textColor(this));
            darkBlueView.setTextColor(ThemeColors.textColor(this));
            darkView.setTextColor(ContextCompat.getColor(this, R.color.white));

            darkModeImage.setImageResource(R.drawable.dark);
        } else if (pos == 2) {
            classicView.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyView.setBackgroundResource(R.drawable.btn_accent);
            darkBlueView.setBackgroundResource(R.drawable.btn_border_bg);
            darkView.setBackgroundResource(R.drawable.btn_border_bg);

            classicView.setTextColor(ThemeColors.textColor(this));
            darkGreyView.setTextColor(ContextCompat.getColor(this, R.color.white));
            darkBlueView.setTextColor(ThemeColors.textColor(this));
            darkView.setTextColor(ThemeColors.textColor(this));

            darkModeImage.setImageResource(R.drawable.dark_grey);
        } else if (pos == 3) {
            classicView.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyView.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueView.setBackgroundResource(R.drawable.btn_accent);
            darkView.setBackgroundResource(R.drawable.btn_border_bg);

            classicView.setTextColor(ThemeColors.textColor(this));
            darkGreyView.setTextColor(ThemeColors.textColor(this));
            darkBlueView.setTextColor(ContextCompat.getColor(this, R.color.white));
            darkView.setTextColor(ThemeColors.textColor(this));

            darkModeImage.setImageResource(R.drawable.dark_blue);
        }

        // Rows from notifications to privacy data use listener indices 5 to 11, in the order they
        // appear here.
        findViewById(R.id.ll_notifications).setOnClickListener(
                new IndexedClickListener(this, 5));

        findViewById(R.id.ll_now_playing).setOnClickListener(
                new IndexedClickListener(this, 6));

        findViewById(R.id.ll_drive).setOnClickListener(
                new IndexedClickListener(this, 7));

        findViewById(R.id.ll_about).setOnClickListener(
                new IndexedClickListener(this, 8));

        findViewById(R.id.ll_privacy).setOnClickListener(
                new IndexedClickListener(this, 9));

        findViewById(R.id.ll_terms).setOnClickListener(
                new IndexedClickListener(this, 10));

        findViewById(R.id.ll_privacy_data).setOnClickListener(
                new IndexedClickListener(this, 11));

        // Only the cache row is wired through b_2 instead of IndexedClickListener.
        findViewById(R.id.ll_cache).setOnClickListener(new b_2(this, 7));

        // Click indices run 1 classic, 2 dark grey, 3 dark blue, 4 dark, so they do not match the
        // page numbers above (dark is page 1 but index 4).
        classicView.setOnClickListener(new IndexedClickListener(this, 1));
        darkGreyView.setOnClickListener(new IndexedClickListener(this, 2));
        darkBlueView.setOnClickListener(new IndexedClickListener(this, 3));
        darkView.setOnClickListener(new IndexedClickListener(this, 4));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves both the mode flag and the page before recreate(), so the recreated onCreate reads the
     * new page; needRecreate is raised for code that checks AppConfig afterwards.
     */
    public void applyTheme(Boolean themeMode, int mode) {
        themeEngine.setThemeMode(themeMode);
        themeEngine.setThemePage(mode);
        AppConfig.needRecreate = true;
        recreate();
    }
}
