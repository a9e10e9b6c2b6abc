/*
 * Binds Integer items to pages of a bannerview banner, using item_home_slider for every view type
 * and passing each item's value, its position and the page count to HomeSliderViewHolder.bindData.
 */
package com.fenvivio.architecturetest.mvvm.adapter;

import android.view.View;

import com.fenvivio.architecturetest.R;
import com.fenvivio.architecturetest.mvvm.holder.HomeSliderViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;

public class HomeSliderAdapter extends BaseBannerAdapter<Integer, HomeSliderViewHolder> {

    private View.OnClickListener onClickListener;
    /**
     * The single listener given here goes to every view holder this adapter creates, so all pages
     * share the same click handling.
     */
    public HomeSliderAdapter(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onBind(HomeSliderViewHolder holder, Integer data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public HomeSliderViewHolder createViewHolder(View itemView, int viewType) {
        return new HomeSliderViewHolder(itemView, onClickListener);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_slider;
    }
}
