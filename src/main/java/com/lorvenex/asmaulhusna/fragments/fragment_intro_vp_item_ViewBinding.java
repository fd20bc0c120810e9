/*
 * Binds the two text views of fragment_intro_vp_item to their fields and clears them again. The
 * constructor looks up each view by id under the given root and assigns it. unbind sets both
 * fields and the stored target to null, so a second call throws IllegalStateException.
 */
package com.lorvenex.asmaulhusna.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvenex.asmaulhusna.R;

public class fragment_intro_vp_item_ViewBinding<T extends fragment_intro_vp_item> implements Unbinder {
  protected T target;

  @UiThread
  public fragment_intro_vp_item_ViewBinding(T target, View source) {
    this.target = target;

    target.txthead = Utils.findRequiredViewAsType(source, R.id.txthead, "field 'txthead'", TextView.class);
    target.txtSub = Utils.findRequiredViewAsType(source, R.id.txtSub, "field 'txtSub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txthead = null;
    target.txtSub = null;

    this.target = null;
  }
}
