/*
 * A banner page holder whose data is a drawable resource id, shown in the image view found once
 * when the holder is built.
 */
package com.fenvivio.architecturetest.mvvm.holder;

import android.view.View;
import android.widget.ImageView;

import com.fenvivio.architecturetest.R;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * One banner page: shows its drawable and hands taps to the listener it was made with.
 */
public class HomeSliderViewHolder extends BaseViewHolder<Integer> {

    private ImageView bannerImage;
    private View.OnClickListener onClickListener;

    public HomeSliderViewHolder(View itemView, View.OnClickListener onClickListener) {
        super(itemView);
        // The page layout must contain banner_image, or bannerImage is null and the first bind
        // throws.
        this.bannerImage = itemView.findViewById(R.id.banner_image);
        this.onClickListener = onClickListener;
    }

    public void bindData(Integer data, int position, int pageSize) {
        bannerImage.setImageResource(data);
        // The listener is set again on every bind, so a recycled page view still forwards taps.
        bannerImage.setOnClickListener(onClickListener);
    }
}
