// Stand-in for the maker's UI library's AppCompatActivity (outside code, not fetched): an AppCompatActivity
// that applies the stored theme page (ThemeEngine) and sets the layout its subclass names as its content
// view. Only the members this app's files use.
package androidx.nemosofts;

import android.os.Bundle;

import androidx.nemosofts.theme.ThemeEngine;

public abstract class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {

    /** The theme pages' styles by page: classic, dark, dark grey, dark blue. */
    private static final int[] PAGES = {R.style.ThemePageClassic, R.style.ThemePageDark, R.style.ThemePageDarkGrey, R.style.ThemePageDarkBlue};

    /** The layout that onCreate sets as the content view. */
    public abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTheme().applyStyle(PAGES[new ThemeEngine(this).getThemePage()], true);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
    }
}
