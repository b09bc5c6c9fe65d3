// Stand-in for the maker's UI library's EnchantedViewPager (outside code, not fetched): a ViewPager whose
// side pages shrink (b) and fade (c) as they leave the centre. Only the members this app's files use.
package androidx.nemosofts.view.enchanted;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class EnchantedViewPager extends ViewPager {

    /** Scale the side pages down. */
    public boolean b;
    /** Fade the side pages out. */
    public boolean c;

    public EnchantedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, (page, position) -> {
            // ViewPager's position ignores the side padding, so the offset from the centred slot is
            // taken from the page itself: 0 at the centre, +-1 one page away.
            float offset = (page.getLeft() - getScrollX() - getPaddingLeft())
                    / (float) Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
            float distance = Math.min(1f, Math.abs(offset));
            float scale = b ? 1f - 0.1f * distance : 1f;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(c ? 1f - 0.5f * distance : 1f);
        });
    }
}
