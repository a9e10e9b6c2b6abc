/*
 * Robolectric tests of the eight-week intro screen: its three chest-section rows, its banner
 * slider and where taps lead. setUp drives a new activity to resumed and idles the main looper
 * once. It then takes the slider's inner ViewPager2, which all the tests share with the controller
 * and the activity. The auto-play test runs on the paused looper clock, so the banner moves only
 * when delayed callbacks come due.
 */
package com.fenvivio.architecturetest.mvvm.ui.weightloss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvivio.architecturetest.R;
import com.fenvivio.architecturetest.model.CategoriesData;
import com.fenvivio.architecturetest.mvvm.ui.all.DetailDisplayActivity;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EightWeekIntroActivityTest {

    private ActivityController<EightWeekIntroActivity> controller;
    private EightWeekIntroActivity activity;
    private ViewPager2 banner;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(EightWeekIntroActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        BannerViewPager<?, ?> slider = activity.findViewById(R.id.imageSlider);
        // Child 0 is the ViewPager2 that the BannerViewPager adds in its constructor. The
        // indicator is drawn, not added as a child view.
        banner = (ViewPager2) slider.getChildAt(0);
    }

    @Test
    public void opensWithSectionsAndSixBannersInOrder() {
        for (int id : new int[]{R.id.llUpper, R.id.llMiddle, R.id.llLower}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        RecyclerView.Adapter adapter = banner.getAdapter();
        assertEquals(6, adapter.getItemCount());
        int[] banners = {R.drawable.banner_1, R.drawable.banner_2, R.drawable.banner_3,
                R.drawable.banner_4, R.drawable.banner_5, R.drawable.banner_6};
        // The ViewPager2's own child 0 is its inner RecyclerView, used here as the parent for
        // holders made outside the layout.
        RecyclerView pages = (RecyclerView) banner.getChildAt(0);
        for (int i = 0; i < banners.length; i++) {
            // Creating and binding a holder for each position checks all six pages, whether or not
            // the pager has laid them out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(pages, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            ImageView image = holder.itemView.findViewById(R.id.banner_image);
            // Robolectric's drawable shadow records the resource id the drawable was loaded from,
            // so each page must show its own banner.
            assertEquals(banners[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tapOnBannerReachesOnClickAndStartsNothing() {
        // This finds the image on the first page the pager laid out, which is page 0.
        View page = banner.findViewById(R.id.banner_image);
        // performClick returns true only when a click listener is attached, so this proves the
        // holder set one. The next assertion shows the tap starts no activity.
        assertTrue(page.performClick());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bannerAutoPlaysWhileResumed() {
        // The 5500 ms must cover exactly one auto-play step and its scroll, so that the current
        // item moves from 0 to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500 + 1000));
        assertEquals(1, banner.getCurrentItem());
        // Pausing sends ON_PAUSE, which removes the loop callback. Three more such windows, 16500
        // ms, must then leave the banner on item 1.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * 5500));
        assertEquals(1, banner.getCurrentItem());
    }

    @Test
    public void tapOnSectionOpensItsDetail() {
        int[] ids = {R.id.llUpper, R.id.llMiddle, R.id.llLower};
        for (int i = 0; i < ids.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent started by its own row.
            activity.findViewById(ids[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(DetailDisplayActivity.class.getName(), started.getComponent().getClassName());
            CategoriesData data = (CategoriesData) started.getSerializableExtra("KEY_KEY_DETAIL_OBJECT");
            assertEquals("chest_file.json", data.getJson_name());
            assertEquals(1, data.getId());
            // Row i must set only flag i. For example, the middle row gives upper false, middle
            // true and lower false.
            assertEquals(i == 0, data.isUpper());
            assertEquals(i == 1, data.isMiddle());
            assertEquals(i == 2, data.isLower());
        }
    }
}
