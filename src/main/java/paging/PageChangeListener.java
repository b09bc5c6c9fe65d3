package paging;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the page last shown in a picker: kind 2 (the now-playing screen picker) writes the
 * selected page into the first slot of the shared array that the submit button reads.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final int[] chosen;
    public final int kind;

    public PageChangeListener(int[] chosen, int kind) {
        this.chosen = chosen;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only slot 0 is written. The array is shared by reference, so the submit button reads the
        // latest page without being told.
        chosen[0] = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
