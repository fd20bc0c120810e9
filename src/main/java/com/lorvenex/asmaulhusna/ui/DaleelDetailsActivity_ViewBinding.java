/*
 * Connects DaleelDetailsActivity's annotated view fields to views found under a source view, then
 * later clears them. The constructor looks up every field by ID and checks its type. unbind() sets
 * the same fields back to null and drops the target, so a second call fails.
 */
package com.lorvenex.asmaulhusna.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvenex.asmaulhusna.R;

public class DaleelDetailsActivity_ViewBinding<T extends DaleelDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DaleelDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the ID is missing or of another type; the quoted field name goes into that error
    // message.
    target.txt_name_ml = Utils.findRequiredViewAsType(source, R.id.txt_name_ml, "field 'txt_name_ml'", TextView.class);
    target.txt_name_ar = Utils.findRequiredViewAsType(source, R.id.txt_name_ar, "field 'txt_name_ar'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
    target.vp_header = Utils.findRequiredViewAsType(source, R.id.txtview_vp_header_daleel, "field 'vp_header'", TextView.class);
    target.vp_imageView = Utils.findRequiredViewAsType(source, R.id.imgview_vp_header_daleel, "field 'vp_imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks an earlier unbind, so a repeat call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_name_ml = null;
    target.txt_name_ar = null;
    target.mViewPager = null;
    target.vp_header = null;
    target.vp_imageView = null;

    // Drops the activity reference, which also arms the check above for any later call.
    this.target = null;
  }
}
