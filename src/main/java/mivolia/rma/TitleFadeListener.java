/*
 * Sets up the main pager and its indicator, then, as the user swipes across the boundary at page
 * index getSecondSectionCount, fades the header's background layer and the title in opposite
 * directions; the pager opens on that index with the background opaque.
 */
package mivolia.rma;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.viewpagerindicator.PageIndicator;

public class TitleFadeListener implements ViewPager.OnPageChangeListener {
    private final MainPagerAdapter pagerAdapter;
    private final ViewPager viewPager;
    private final TextView titleView;
    private final RelativeLayout headerLayout;
    private final Drawable backgroundDrawable;

    public TitleFadeListener(MainPagerAdapter pagerAdapter, PageIndicator indicator,
                                ViewPager pager,
                                TextView titleView){
        this.pagerAdapter = pagerAdapter;
        this.viewPager = pager;
        this.titleView = titleView;
        this.headerLayout = (RelativeLayout) pager.getParent();
        // Assumes the pager's parent is a RelativeLayout whose background is a LayerDrawable;
        // layer 1 is the one faded.
        this.backgroundDrawable = ((LayerDrawable)this.headerLayout.getBackground()).getDrawable(1);

        // Set up pager & indicator
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(pagerAdapter.getSecondSectionCount());
        indicator.setViewPager(pager);
        indicator.setCurrentItem(pagerAdapter.getSecondSectionCount());
        indicator.setOnPageChangeListener(this);

        applyAlpha(255);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if(state == ViewPager.SCROLL_STATE_IDLE){
            // Once scrolling settles, snaps to a final value so no partial fade remains.
            int alpha = viewPager.getCurrentItem() < pagerAdapter.getSecondSectionCount() ? 0 : 255;
            applyAlpha(alpha);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if(isLeavingPage(position) && positionOffsetPixels > 0){
            // positionOffset runs from 0 at page position to 1 at position+1, so an offset of 0.5
            // gives alpha 127.
            int alpha = (int) (255*positionOffset);
            if(alpha < 0){
                alpha = 0;
            }
            else if(alpha > 255){
                alpha = 255;
            }
            applyAlpha(alpha);
        }
    }

    @Override
    public void onPageSelected(int position) {}

    private void setTitleAlpha(int alpha){
        int color = titleView.getCurrentTextColor() & 0x00FFFFFF; // Gets RGB part of the text
        // Subtraction binds tighter than the shift, so alpha 255 makes the title invisible and
        // alpha 0 makes it fully opaque.
        color = color | (255-alpha << 24); // Adds the inverted alpha as the text's alpha
        titleView.setTextColor(color);
    }

    private void applyAlpha(int alpha){
        setTitleAlpha(alpha);
        backgroundDrawable.setAlpha(alpha);
    }

    /**
     * True when the current page is the boundary page and an earlier page is coming into view, or
     * the current page sits just before it and the next page is coming in.
     */
    private boolean isLeavingPage(int position){
        return viewPager.getCurrentItem() == pagerAdapter.getSecondSectionCount() &&
                position < viewPager.getCurrentItem() ||
                viewPager.getCurrentItem() == pagerAdapter.getSecondSectionCount() - 1 &&
                position == viewPager.getCurrentItem();
    }
}
