/*
 * Robolectric tests that open the detail screen with a CategoriesData extra and check the title
 * and the ViewPager2 pages built from the named JSON asset. open drives the activity to resumed
 * and idles the main looper. selection builds a choice whose section index sets at most one of the
 * upper, middle and lower flags. text reads a TextView on a page. The expected strings require
 * chest_file.json to hold two exercises for each chest section, in the order given. The tests
 * cover each section, a choice with no flag, and an asset that does not exist.
 */
package com.fenvivio.architecturetest.mvvm.ui.all;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.fenvivio.architecturetest.R;
import com.fenvivio.architecturetest.model.CategoriesData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailDisplayActivityTest {

    private DetailDisplayActivity open(CategoriesData selection) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailDisplayActivity.class);
        // The key is written out here rather than taken from a shared constant, so it must match
        // the key DetailDisplayActivity reads.
        intent.putExtra("KEY_KEY_DETAIL_OBJECT", selection);
        DetailDisplayActivity activity = Robolectric.buildActivity(DetailDisplayActivity.class, intent).setup().get();
        // Idling attaches the pager's fragments, so that later lookups by tag find them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static CategoriesData selection(int section, String jsonName) {
        CategoriesData data = new CategoriesData();
        data.setId(1);
        data.setJson_name(jsonName);
        // Section indexes 0, 1 and 2 set exactly one flag. Any other index, such as the -1 used
        // below, leaves all three flags false.
        data.setUpper(section == 0);
        data.setMiddle(section == 1);
        data.setLower(section == 2);
        return data;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSectionsExercisesAsPages() {
        String[] titles = {"Clavicular Head / Upper Chest", "Sternal Head / Middle Chest", "Costal Head / Lower Chest"};
        String[][] names = {{"Incline Bench Press", "Incline Dumbbell Fly"},
                {"Flat Bench Press", "Push-Up"}, {"Decline Bench Press", "Chest Dips"}};
        String[] firstDescriptions = {"Lie on a bench set at 30 degrees and press the bar up over the upper chest.",
                "Lie flat, lower the bar to mid chest and press it back up.",
                "On a decline bench, lower the bar to the lower chest and press it back up."};
        for (int section = 0; section < 3; section++) {
            DetailDisplayActivity activity = open(selection(section, "chest_file.json"));
            assertEquals(titles[section], text(activity.getWindow().getDecorView(), R.id.tvTitle));
            ViewPager2 pager = activity.findViewById(R.id.view_pager);
            assertEquals(names[section].length, pager.getAdapter().getItemCount());
            for (int position = 0; position < names[section].length; position++) {
                // Jumping without smooth scroll, then idling, makes the pager create and attach
                // that page's fragment before it is looked up.
                pager.setCurrentItem(position, false);
                shadowOf(Looper.getMainLooper()).idle();
                // This relies on FragmentStateAdapter tagging each fragment "f" plus its item id,
                // which by default equals its position.
                View page = activity.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
                // Titles are numbered from one. For example, position 0 in section 0 must read "1)
                // Incline Bench Press".
                assertEquals((position + 1) + ") " + names[section][position], text(page, R.id.tvWorkoutTitle));
            }
            // This rereads the first page after the loop has moved to the last one, so fragment f0
            // must still be attached.
            View firstPage = activity.getSupportFragmentManager().findFragmentByTag("f0").getView();
            assertEquals(firstDescriptions[section], text(firstPage, R.id.tvWorkoutDescription));
        }
    }

    @Test
    public void selectionWithNoFlagKeepsTheLayoutTitleAndShowsNoPages() {
        DetailDisplayActivity activity = open(selection(-1, "chest_file.json"));
        // With no flag set, the activity must leave the layout's own "Chest" title and build an
        // empty adapter.
        assertEquals("Chest", text(activity.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(0, ((ViewPager2) activity.findViewById(R.id.view_pager)).getAdapter().getItemCount());
    }

    @Test
    public void missingAssetShowsNoPages() {
        // An asset that does not exist must give an empty adapter rather than a crash.
        DetailDisplayActivity activity = open(selection(0, "missing_file.json"));
        assertEquals(0, ((ViewPager2) activity.findViewById(R.id.view_pager)).getAdapter().getItemCount());
    }
}
