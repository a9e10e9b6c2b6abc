// Stands in for the banner library, which no registry here serves: a view that shows the adapter's
// pages in a ViewPager2, auto-plays them round while its lifecycle is resumed, and draws an
// indicator of sliders, the checked one following the page.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF slider = new RectF();
    private BaseBannerAdapter<T, VH> adapter;
    private boolean autoPlay;
    private int interval;
    private int scrollDuration;
    private int sliderGap;
    private int normalWidth;
    private int checkedWidth;
    private int normalColor;
    private int checkedColor;

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getItemCount();
            if (count > 1) {
                // Auto-play wraps from the last page back to index 0 here. In its looping mode,
                // the library instead keeps scrolling forward through an enlarged page count.
                scrollTo((viewPager.getCurrentItem() + 1) % count);
            }
            handler.postDelayed(this, interval);
        }
    };

    /**
     * Only the inflation constructor exists here, whereas the library's view can also be built
     * from a context alone.
     */
    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    /**
     * Auto-play stops when the lifecycle pauses and starts again when it resumes.
     */
    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                handler.removeCallbacks(loop);
            }
        });
        return this;
    }

    /**
     * Only the slider style is drawn.
     */
    public BannerViewPager<T, VH> setIndicatorStyle(int indicatorStyle) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int sliderGap) {
        this.sliderGap = sliderGap;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T, VH> setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    public void create(List<T> data) {
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        startLoop();
    }

    private void startLoop() {
        handler.removeCallbacks(loop);
        if (autoPlay && adapter != null) {
            handler.postDelayed(loop, interval);
        }
    }

    /**
     * Drags the pager to the item over the scroll duration, backwards across the pages when it
     * wraps round to the first.
     */
    private void scrollTo(int item) {
        int pageSize = viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL
                ? viewPager.getWidth() : viewPager.getHeight();
        if (pageSize == 0 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(item, false);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, pageSize * (item - viewPager.getCurrentItem()));
        final int[] dragged = {0};
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            viewPager.fakeDragBy(dragged[0] - value);
            dragged[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                viewPager.endFakeDrag();
            }
        });
        animator.setDuration(scrollDuration);
        animator.start();
    }

    /**
     * The slider indicator is painted straight over the pages here. The library draws its
     * indicator in a separate indicator view.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) {
            return;
        }
        float height = normalWidth / 4f;
        float left = (getWidth() - (count - 1) * (normalWidth + sliderGap) - checkedWidth) / 2f;
        float top = getHeight() - 3 * height;
        for (int i = 0; i < count; i++) {
            boolean checked = i == viewPager.getCurrentItem();
            float width = checked ? checkedWidth : normalWidth;
            paint.setColor(checked ? checkedColor : normalColor);
            slider.set(left, top, left + width, top + height);
            canvas.drawRoundRect(slider, height / 2, height / 2, paint);
            left += width + sliderGap;
        }
    }
}
