/*
 * Feeds a ViewPager2 one ExerciseFragment per CategoriesData entry, built from the category at
 * that position together with the position index.
 */
package com.fenvivio.architecturetest.mvvm.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenvivio.architecturetest.model.CategoriesData;
import com.fenvivio.architecturetest.mvvm.ui.all.ExerciseFragment;

import java.util.List;

public class ExerciseViewPagerAdapter extends FragmentStateAdapter {

    private List<CategoriesData> mArrCategoriesList;

    public ExerciseViewPagerAdapter(FragmentActivity fragmentActivity, List<CategoriesData> mArrCategoriesList) {
        super(fragmentActivity);
        // The list reference is kept as given, so getItemCount and createFragment both read the
        // caller's current list; a null list makes both throw.
        this.mArrCategoriesList = mArrCategoriesList;
    }

    @Override
    public ExerciseFragment createFragment(int position) {
        return ExerciseFragment.newInstance(mArrCategoriesList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mArrCategoriesList.size();
    }
}
