/*
 * Shows a swipeable pager of chest exercises, chosen by the region flag passed in the launching
 * intent. onCreate must run initUi, parseBundle and getJSONData in that order. parseBundle writes
 * into the title view that initUi finds, and getJSONData reads the categoriesData that parseBundle
 * stores to pick the asset file and filter its entries. The filtered list goes to setJSONData,
 * which binds the pager and its dot indicator, and a banner ad is then requested.
 */
package com.fenvivio.architecturetest.mvvm.ui.all;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.fenvivio.architecturetest.BaseActivity;
import com.fenvivio.architecturetest.R;
import com.fenvivio.architecturetest.Utils.Utils;
import com.fenvivio.architecturetest.model.CategoriesData;
import com.fenvivio.architecturetest.mvvm.adapter.ExerciseViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator3;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailDisplayActivity extends BaseActivity {
    private static final String TAG = DetailDisplayActivity.class.getName();
    private TextView tvTitle;
    private ViewPager2 viewPager;
    private CircleIndicator3 indicator;
    /**
     * Set from the intent extras in parseBundle; it supplies the asset file name and the
     * upper/middle/lower flags that drive both the title and the filter.
     */
    private CategoriesData categoriesData;
    /**
     * Every entry parsed from the asset before filtering; only getJSONData fills it.
     */
    private List<CategoriesData> mArrAllCategoriesList = new ArrayList<>();
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before initUi, so that findViewById can find the views.
        setContentView(R.layout.activity_detail_display);
        mContext = DetailDisplayActivity.this;
        initUi();
        parseBundle();
        getJSONData();

        // Initialises the ads SDK with a no-op completion listener; the banner request below is
        // sent without waiting for it to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void initUi() {
        tvTitle = findViewById(R.id.tvTitle);
        viewPager = findViewById(R.id.view_pager);
        indicator = findViewById(R.id.indicator);
    }

    private void parseBundle() {
        Bundle mExtras = getIntent().getExtras();
        if (mExtras != null) {
            // This key must match the one EightWeekIntroActivity uses when it puts the object into
            // the extras.
            categoriesData = (CategoriesData) mExtras.getSerializable("KEY_KEY_DETAIL_OBJECT");
            // The checks run in order and each one overwrites the title, so when several flags are
            // true the last match wins; with both upper and lower set, the lower-chest title is
            // shown.
            if (categoriesData.isUpper()) {
                tvTitle.setText("Clavicular Head / Upper Chest");
            }
            if (categoriesData.isMiddle()) {
                tvTitle.setText("Sternal Head / Middle Chest");
            }
            if (categoriesData.isLower()) {
                tvTitle.setText("Costal Head / Lower Chest");
            }
        }
    }

    /**
     * Get json data
     */
    private void getJSONData() {
        // Any failure while loading the asset or building the array lands in the outer catch, and
        // the list keeps whatever was parsed so far. The filter and pager setup below still run,
        // possibly with an empty list.
        try {
            String mResponse = Utils.loadJSONFromAsset(mContext, categoriesData.getJson_name());
            Log.d(TAG, "Response:" + mResponse);
            if (!TextUtils.isEmpty(mResponse)) {
                JSONArray mArrObject = new JSONArray(mResponse);
                for (int i = 0; i < mArrObject.length(); i++) {
                    JSONObject objectData = mArrObject.getJSONObject(i);
                    CategoriesData data = null;
                    Gson gson = new Gson();
                    // This per-entry catch means an entry that Gson cannot map is skipped while
                    // the rest are kept.
                    try {
                        data = gson.fromJson(String.valueOf(objectData), CategoriesData.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (data != null) {
                        mArrAllCategoriesList.add(data);
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Keeps an entry when it shares a region flag with the selection. With only isMiddle
        // selected, an entry flagged middle is kept and one flagged only upper is dropped. An
        // entry that matches on more than one set flag is added once per match.
        List<CategoriesData> mArrCategoriesList = new ArrayList<>();
        for (int i = 0; i < mArrAllCategoriesList.size(); i++) {
            if (mArrAllCategoriesList.get(i).isUpper() && categoriesData.isUpper()) {
                mArrCategoriesList.add(mArrAllCategoriesList.get(i));
            }
            if (mArrAllCategoriesList.get(i).isMiddle() && categoriesData.isMiddle()) {
                mArrCategoriesList.add(mArrAllCategoriesList.get(i));
            }
            if (mArrAllCategoriesList.get(i).isLower() && categoriesData.isLower()) {
                mArrCategoriesList.add(mArrAllCategoriesList.get(i));
            }
        }
        setJSONData(mArrCategoriesList);
    }

    /**
     * Set json data to display in the pager
     *
     * @param mArrCategoriesList : data to show
     */
    private void setJSONData(List<CategoriesData> mArrCategoriesList) {
        ExerciseViewPagerAdapter adapter = new ExerciseViewPagerAdapter(DetailDisplayActivity.this, mArrCategoriesList);
        viewPager.setAdapter(adapter);
        // The indicator is attached after setAdapter, so it is bound to a pager that already has
        // its pages.
        indicator.setViewPager(viewPager);
    }
}
