/*
 * Builds the name-card pager each time the view is inflated. It creates an adapter of card
 * fragments, run by this fragment's child fragment manager and given a 2 dp base value converted
 * to pixels. A ShadowTransformer that holds both the pager and the adapter is then installed as
 * the pager's page transformer. The view bindings are released in onDestroyView.
 */
package com.lorvenex.asmaulhusna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.adapters.CardFragmentPagerAdapter;
import com.lorvenex.asmaulhusna.util.ShadowTransformer;

/**
 * The name cards: a pager with one card per name, the card in view raised by the
 * ShadowTransformer.
 */
public class fragment_viewpager extends Fragment {

    private static final String TAG = fragment_viewpager.class.getSimpleName();
    @BindView(R.id.viewPager_viewpager) ViewPager viewPager;
    @BindView(R.id.imgView_viewpager) ImageView imageView ;
    private CardFragmentPagerAdapter adapter;
    private ShadowTransformer mFragmentCardShadowTransformer;
    private Unbinder unbinder ;

    public fragment_viewpager() { }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate: ");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_viewpager, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The child fragment manager is used because the card pages are fragments nested inside
        // this one.
        adapter = new CardFragmentPagerAdapter(getContext(), getChildFragmentManager(), dpToPixels(2, getContext()));
        mFragmentCardShadowTransformer = new ShadowTransformer(viewPager, adapter);
        viewPager.setAdapter(adapter);
        // false keeps the normal drawing order of pages while the transformer runs as pages
        // scroll.
        viewPager.setPageTransformer(false, mFragmentCardShadowTransformer);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    public float dpToPixels(int dp, Context context) {
        // Multiplies by screen density: 2 dp on a density of 2.0 gives 4.0 pixels.
        return dp * (context.getResources().getDisplayMetrics().density);
    }
}
