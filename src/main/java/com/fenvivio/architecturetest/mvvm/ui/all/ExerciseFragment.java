/*
 * Renders one exercise page with an image, a numbered title and a description. Callers create it
 * with newInstance, which puts the exercise object and its zero-based position in the arguments
 * bundle. onCreateView inflates the layout and looks up the three views, and onViewCreated then
 * reads the arguments and fills those views.
 */
package com.fenvivio.architecturetest.mvvm.ui.all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.fenvivio.architecturetest.BaseApplication;
import com.fenvivio.architecturetest.R;
import com.fenvivio.architecturetest.model.CategoriesData;

public class ExerciseFragment extends Fragment {
    private static final String TAG = ExerciseFragment.class.getName();

    /**
     * These are the argument keys; newInstance writes and onViewCreated reads under the same
     * strings.
     */
    private static final String ARG_CATEGORIES_DATA = "param1";
    private static final String ARG_POSITION = "param2";

    private TextView tvWorkoutTitle, tvWorkoutDescription;
    private ImageView imageViewBackground;

    /**
     * The values go into the arguments bundle rather than constructor parameters, so they survive
     * when the system re-creates the fragment.
     */
    public static ExerciseFragment newInstance(CategoriesData categoriesData, int position) {
        ExerciseFragment exerciseFragment = new ExerciseFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CATEGORIES_DATA, categoriesData);
        args.putInt(ARG_POSITION, position);
        exerciseFragment.setArguments(args);
        return exerciseFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.item_images_slider, container, false);
        initViews(v);

        return v;

    }

    private void initViews(View v) {
        imageViewBackground = v.findViewById(R.id.iv_auto_image_slider);
        tvWorkoutTitle = v.findViewById(R.id.tvWorkoutTitle);
        tvWorkoutDescription = v.findViewById(R.id.tvWorkoutDescription);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, the views stay as the layout inflated them.
        if (getArguments() != null) {
            CategoriesData data = (CategoriesData) getArguments().getSerializable(ARG_CATEGORIES_DATA);
            int position = getArguments().getInt(ARG_POSITION);
            // Position is zero-based, so position 0 shows as "1) " followed by the name.
            tvWorkoutTitle.setText((position + 1) + ") " + data.getName());
            // Resolves the image name to a drawable id in this package at runtime; getIdentifier
            // returns 0 when no drawable has that name.
            int resId = BaseApplication.getInstance().getResources().getIdentifier(data.getImage_name(), "drawable", BaseApplication.getInstance().getPackageName());
            // Glide gets the application context, so this load is not tied to the fragment's
            // lifecycle.
            Glide.with(BaseApplication.getInstance()).load(resId).into(imageViewBackground);
            tvWorkoutDescription.setText(data.getDescription());
        }
    }
}
