/*
 * Entry screen for the chest plan: an auto-playing banner carousel plus three tappable images for
 * the upper, middle and lower chest. onCreate sets the layout, binds the views and the click
 * handler, builds the carousel, parses the plan asset into mArrEightWeekPlanList and requests a
 * banner ad. A tap goes through onClick to startExercisesActivity, which packs the chosen region
 * into a CategoriesData and opens DetailDisplayActivity with it.
 */
package com.fenvivio.architecturetest.mvvm.ui.weightloss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.fenvivio.architecturetest.BaseActivity;
import com.fenvivio.architecturetest.BaseApplication;
import com.fenvivio.architecturetest.R;
import com.fenvivio.architecturetest.Utils.Utils;
import com.fenvivio.architecturetest.model.CategoriesData;
import com.fenvivio.architecturetest.model.EightWeekPlanObject;
import com.fenvivio.architecturetest.mvvm.adapter.HomeSliderAdapter;
import com.fenvivio.architecturetest.mvvm.holder.HomeSliderViewHolder;
import com.fenvivio.architecturetest.mvvm.ui.all.DetailDisplayActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EightWeekIntroActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = EightWeekIntroActivity.class.getName();
    /**
     * These are image views despite the ll prefix; each one's id selects a region in onClick.
     */
    private ImageView llUpper, llMiddle, llLower;
    private BannerViewPager<Integer, HomeSliderViewHolder> mViewPager;
    private AdRequest adRequest;
    private Context mContext;
    /**
     * Filled by getJSONData from eight_week_plan.json.
     */
    private List<EightWeekPlanObject> mArrEightWeekPlanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mContext = EightWeekIntroActivity.this;
        // The layout is set before initUi so the views can be found, and setDataForBanners needs
        // the mViewPager that initUi assigns.
        setContentView(R.layout.activity_eight_week_intro);
        initUi();
        setDataForBanners();
        getJSONData();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView mAdView = findViewById(R.id.adView);
        // Built once and kept in a field; the banner view loads it right away.
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        loadReward();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initUi() {
        llUpper = findViewById(R.id.llUpper);
        llMiddle = findViewById(R.id.llMiddle);
        llLower = findViewById(R.id.llLower);
        mViewPager = findViewById(R.id.imageSlider);
        // The activity itself handles all three clicks and routes them by view id in onClick.
        llUpper.setOnClickListener(this);
        llMiddle.setOnClickListener(this);
        llLower.setOnClickListener(this);
    }

    private void loadReward() {
    }

    private void setDataForBanners() {
        // Six drawable ids in display order. The carousel's element type is Integer because its
        // pages are resource ids handed to HomeSliderAdapter.
        List<Integer> resources = new ArrayList<>();// set banners images
        resources.add(R.drawable.banner_1);
        resources.add(R.drawable.banner_2);
        resources.add(R.drawable.banner_3);
        resources.add(R.drawable.banner_4);
        resources.add(R.drawable.banner_5);
        resources.add(R.drawable.banner_6);

        HomeSliderAdapter mAdapter = new HomeSliderAdapter(this);

        // Pages advance every 4500 ms and each slide animates over 1000 ms, and the banner is
        // handed the activity lifecycle. The indicator gap, its two slider widths and its two
        // colours (grey and primary) come from resources. create is called last, after every
        // setting, with the id list.
        mViewPager.setAutoPlay(true)
                .setScrollDuration(1000)
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(2)
                .setIndicatorSliderGap(getResources().getDimensionPixelOffset(R.dimen.dp_4))
                .setIndicatorSliderWidth(getResources().getDimensionPixelOffset(R.dimen.dp_16), getResources().getDimensionPixelOffset(R.dimen.dp_20))
                .setIndicatorSliderColor(BaseApplication.getColorFromResource(R.color.colorGrey), BaseApplication.getColorFromResource(R.color.colorPrimary))
                .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                .setInterval(4500)
                .setAdapter(mAdapter)
                .create(resources);
    }

    /**
     * Get json data
     */
    private void getJSONData() {
        // The outer catch covers asset loading and array parsing; on failure the list keeps
        // whatever was already added.
        try {
            //Load json data from assets
            String mResponse = Utils.loadJSONFromAsset(mContext, "eight_week_plan.json");
            Log.d(TAG, "Response:" + mResponse);
            if (!TextUtils.isEmpty(mResponse)) {
                JSONArray mArrObject = new JSONArray(mResponse);
                for (int i = 0; i < mArrObject.length(); i++) {
                    JSONObject objectData = mArrObject.getJSONObject(i);
                    EightWeekPlanObject data = null;
                    Gson gson = new Gson();
                    // A malformed entry is logged and skipped, while the other entries are still
                    // added.
                    try {
                        data = gson.fromJson(String.valueOf(objectData), EightWeekPlanObject.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (data != null) {
                        mArrEightWeekPlanList.add(data);
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Takes user to detail display activity
     */
    private void startExercisesActivity(boolean isUpper, boolean isMiddle, boolean isLower) {
        // Builds the selection object that DetailDisplayActivity expects: id 1, the chest asset
        // name, and at most one region flag. The if/else chain sets only the first true argument,
        // so (true, true, false) sets only upper, and all-false leaves no flag set.
        CategoriesData data = new CategoriesData();
        data.setId(1);
        data.setJson_name("chest_file.json");
        if (isUpper) {
            data.setUpper(true);
        } else if (isMiddle) {
            data.setMiddle(true);
        } else if (isLower) {
            data.setLower(true);
        }
        Intent intent = new Intent(mContext, DetailDisplayActivity.class);
        Bundle bundleObject = new Bundle();
        // This is the same key DetailDisplayActivity.parseBundle reads.
        bundleObject.putSerializable("KEY_KEY_DETAIL_OBJECT", data);
        intent.putExtras(bundleObject);
        mContext.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Each id maps to one region; any other view id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.llUpper:
                startExercisesActivity(true, false, false);
                break;
            case R.id.llMiddle:
                startExercisesActivity(false, true, false);
                break;
            case R.id.llLower:
                startExercisesActivity(false, false, true);
                break;
        }
    }
}
