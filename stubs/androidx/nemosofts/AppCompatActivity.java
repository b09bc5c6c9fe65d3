// Stand-in for the maker's UI library's AppCompatActivity (outside code, not fetched): an AppCompatActivity
// that sets the layout its subclass names as its content view. Only the members this app's files use.
package androidx.nemosofts;

import android.os.Bundle;

public abstract class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {

    /** The layout that onCreate sets as the content view. */
    public abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
    }
}
