// Stand-in for the maker's UI library's ImageHelperView (outside code, not fetched): an image view.
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageHelperView extends AppCompatImageView {

    public ImageHelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
