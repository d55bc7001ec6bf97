/*
 * Stand-in for androidx.viewpager.widget.ViewPager (an AAR that no registry serves as a jar):
 * only its page change listener.
 */
package androidx.viewpager.widget;

public final class ViewPager {
    private ViewPager() {
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
