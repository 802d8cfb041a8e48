// Stand-in for com.smarteist.autoimageslider.SliderView (autoimageslider 1.4, not served here): a FrameLayout
// holding a ViewPager, with the auto-cycling and page callbacks the app calls. No page indicator is drawn and no
// XML attributes are read.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class SliderView extends FrameLayout {

    /** Told the position of the page that was just selected. */
    public interface CurrentPageListener {
        void onCurrentPageChanged(int currentPosition);
    }

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoCycle;
    private boolean cycling;
    private int scrollTimeInMillis = 2000;
    private CurrentPageListener currentPageListener;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            handler.postDelayed(this, scrollTimeInMillis);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (currentPageListener != null) currentPageListener.onCurrentPageChanged(position);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getSliderPager() {
        return pager;
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public int getCurrentPagePosition() {
        return pager.getCurrentItem();
    }

    public void setCurrentPagePosition(int position) {
        pager.setCurrentItem(position, false);
    }

    public boolean isAutoCycle() {
        return autoCycle;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) stopAutoCycle();
    }

    /** Moves to the next page (wrapping) every scrollTimeInMillis until stopAutoCycle. */
    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        cycling = true;
        if (isAttachedToWindow()) handler.postDelayed(cycle, scrollTimeInMillis);
    }

    public void stopAutoCycle() {
        cycling = false;
        handler.removeCallbacks(cycle);
    }

    public int getScrollTimeInMillis() {
        return scrollTimeInMillis;
    }

    public void setScrollTimeInMillis(int scrollTimeInMillis) {
        this.scrollTimeInMillis = scrollTimeInMillis;
    }

    public void setCurrentPageListener(CurrentPageListener listener) {
        currentPageListener = listener;
    }

    /** Length of one page change: ViewPager has no setter, so its private Scroller is replaced. */
    public void setSliderAnimationDuration(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(pager, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException e) {
            // Keeps ViewPager's own duration.
        }
    }

    /** Nothing to do: this stand-in draws no indicator. */
    public void setIndicatorAnimationDuration(long duration) {
    }

    // The cycle runs only while the slider is on screen.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) startAutoCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
