/*
 * Shows one name as a card page. The id, position and text values arrive through the arguments
 * bundle built by instance, are copied into fields in onCreate, and are written into the views
 * when the view is created. The description scrolls within the card, the counter shows the
 * position number, and the read-more button opens DetailsActivity with the id and the name_ml
 * text. getCardView returns the bound card, which exists only while the view does.
 */
package com.lorvenex.asmaulhusna.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvenex.asmaulhusna.R;
import com.lorvenex.asmaulhusna.adapters.CardAdapter;
import com.lorvenex.asmaulhusna.data.DataHome;
import com.lorvenex.asmaulhusna.ui.DetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class fragment_viewpager_cards extends Fragment implements View.OnClickListener {

    private int id ;
    private int pos ;
    private String name_ar ;
    private String name_ml ;
    private String name_tr ;
    private String name_disc ;

    private List<DataHome> mList = new ArrayList<>();
    private static String TAG = fragment_viewpager_cards.class.getSimpleName() ;

    /**
     * Each value is stored under its own key, and onCreate reads it back by the same key; renaming
     * a key on only one side loses that value.
     */
    public static fragment_viewpager_cards instance(int id, int pos, String name_ar, String name_ml,
                                                    String name_tr, String name_disc) {
        fragment_viewpager_cards fragment = new fragment_viewpager_cards();
        Bundle args = new Bundle();
        args.putInt("id",id);
        args.putInt("pos",pos);
        args.putString("name_ar",name_ar);
        args.putString("name_ml",name_ml);
        args.putString("name_tr",name_tr);
        args.putString("name_disc",name_disc);
        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.cardView)
    CardView mCardView;
    @BindView(R.id.card_title)
    TextView card_title ;
    @BindView(R.id.card_body)
    TextView card_body ;
    @BindView(R.id.card_body_desc)
    TextView card_body_desc ;
    @BindView(R.id.vp_txtview_counter) TextView txtCounter ;
    @BindView(R.id.read_more) ImageButton read_more;
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getInt("id");
        pos = getArguments().getInt("pos");
        name_ar = getArguments().getString("name_ar");
        name_ml = getArguments().getString("name_ml");
        name_tr = getArguments().getString("name_tr");
        name_disc = getArguments().getString("name_disc");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.viewpager_cards, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Sets the card's maximum elevation to its current elevation times MAX_ELEVATION_FACTOR,
        // which fixes the highest elevation the card can later be given with room left for its
        // shadow.
        mCardView.setMaxCardElevation(mCardView.getCardElevation() * CardAdapter.MAX_ELEVATION_FACTOR);
        setData();
        return view;
    }

    private void setData(){
        card_title.setText(name_ar);
        card_body.setText(name_ml);
        card_body_desc.setText(name_disc);
        // Shows pos exactly as passed in; no offset is added here.
        txtCounter.setText(Integer.toString(pos));
        read_more.setOnClickListener(this);
        card_body_desc.setVerticalScrollBarEnabled(true);
        // Lets the description scroll inside the card instead of making the card grow.
        card_body_desc.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public CardView getCardView() {
        // Null before onCreateView and after onDestroyView, because unbind clears the field.
        return mCardView;
    }

    @Override
    public void onClick(View v) {
        // The id check means that only the read-more button starts navigation through this
        // listener.
        if (v.getId() == R.id.read_more) {
            gotoActivity();
        }
    }

    private void gotoActivity(){
        Intent intent = new Intent(getActivity(), DetailsActivity.class);
        // The id is sent as a string extra, so the receiving activity has to read it as a string.
        intent.putExtra("id",Integer.toString(id));
        intent.putExtra("name",name_ml);
        Log.e(TAG, " id %s  " + id);
        startActivity(intent);
    }

}
