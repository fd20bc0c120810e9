/*
 * Connects fragment_dua's five text fields to views in an inflated layout and later releases them.
 * The constructor looks up each view by id and assigns it to the target; unbind sets those fields
 * and the target reference to null.
 */
package com.lorvenex.asmaulhusna.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvenex.asmaulhusna.R;

public class fragment_dua_ViewBinding<T extends fragment_dua> implements Unbinder {
  protected T target;

  @UiThread
  public fragment_dua_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView; the string names the field in that error.
    target.dua_name = Utils.findRequiredViewAsType(source, R.id.txtview_dua_name, "field 'dua_name'", TextView.class);
    target.dua_head = Utils.findRequiredViewAsType(source, R.id.txtview_dua_head, "field 'dua_head'", TextView.class);
    target.dua_ar = Utils.findRequiredViewAsType(source, R.id.txtview_dua_ar, "field 'dua_ar'", TextView.class);
    target.dua_ml = Utils.findRequiredViewAsType(source, R.id.txtview_dua_ml, "field 'dua_ml'", TextView.class);
    target.dua_trans = Utils.findRequiredViewAsType(source, R.id.txtview_dua_trans, "field 'dua_trans'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dua_name = null;
    target.dua_head = null;
    target.dua_ar = null;
    target.dua_ml = null;
    target.dua_trans = null;

    this.target = null;
  }
}
