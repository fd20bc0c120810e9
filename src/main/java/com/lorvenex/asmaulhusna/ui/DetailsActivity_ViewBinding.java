/*
 * Links the views of activity_detail to DetailsActivity's fields and connects five of them to its
 * click methods. The constructor finds each required view in source, casts it to the field type
 * and assigns it; for each clickable view it also keeps the view and sets a
 * DebouncingOnClickListener that calls the matching activity method. unbind reverses this by
 * nulling the fields, detaching the listeners and clearing target, after which a second call
 * throws.
 */
package com.lorvenex.asmaulhusna.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvenex.asmaulhusna.R;

public class DetailsActivity_ViewBinding<T extends DetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect that it already
   * ran.
   */
  protected T target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the activity's fields
   * have been nulled.
   */
  private View view2131296348;

  private View view2131296349;

  private View view2131296382;

  private View view2131296380;

  private View view2131296383;

  @UiThread
  public DetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.detail_daleel_btn, "field 'daleel_btn' and method 'daleelclicklistner'");
    target.daleel_btn = Utils.castView(view, R.id.detail_daleel_btn, "field 'daleel_btn'", Button.class);
    view2131296348 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls daleelclicklistner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daleelclicklistner();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_duas_btn, "field 'duas_btn' and method 'duaclicklistner'");
    target.duas_btn = Utils.castView(view, R.id.detail_duas_btn, "field 'duas_btn'", Button.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.duaclicklistner();
      }
    });
    target.detail_name = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'detail_name'", TextView.class);
    target.detail_name_ml = Utils.findRequiredViewAsType(source, R.id.detail_name_ml, "field 'detail_name_ml'", TextView.class);
    target.meaning = Utils.findRequiredViewAsType(source, R.id.detail_name_tr, "field 'meaning'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.detail_name_desc, "field 'desc'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fabPlus, "field 'fabPlus' and method 'fabPlusClick'");
    target.fabPlus = Utils.castView(view, R.id.fabPlus, "field 'fabPlus'", FloatingActionButton.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabPlusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabLike, "field 'fabLike' and method 'fabLikeClick'");
    target.fabLike = Utils.castView(view, R.id.fabLike, "field 'fabLike'", FloatingActionButton.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabLikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabShare, "field 'fabShare' and method 'fabShareClick'");
    target.fabShare = Utils.castView(view, R.id.fabShare, "field 'fabShare'", FloatingActionButton.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabShareClick();
      }
    });
    // fabPlay is bound as a field only and gets no click listener.
    target.fabPlay = Utils.findRequiredViewAsType(source, R.id.fabPlay, "field 'fabPlay'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.daleel_btn = null;
    target.duas_btn = null;
    target.detail_name = null;
    target.detail_name_ml = null;
    target.meaning = null;
    target.desc = null;
    target.linearLayout = null;
    target.fabPlus = null;
    target.fabLike = null;
    target.fabShare = null;
    target.fabPlay = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;

    this.target = null;
  }
}
