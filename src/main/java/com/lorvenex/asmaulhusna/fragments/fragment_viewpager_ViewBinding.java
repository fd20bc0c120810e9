/*
 * Sets the viewPager and imageView fields of a fragment_viewpager from its inflated view, and
 * nulls both when the binding is undone.
 */
package com.lorvenex.asmaulhusna.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvenex.asmaulhusna.R;

/**
 * Binds the card pager and its background image; both are required.
 */
public class fragment_viewpager_ViewBinding<T extends fragment_viewpager> implements Unbinder {
  protected T target;

  @UiThread
  public fragment_viewpager_ViewBinding(T target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_viewpager, "field 'viewPager'", ViewPager.class);
    // Fields are bound in order, so a missing viewPager_viewpager throws before the image is
    // looked up and leaves imageView unset.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imgView_viewpager, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.imageView = null;

    this.target = null;
  }
}
