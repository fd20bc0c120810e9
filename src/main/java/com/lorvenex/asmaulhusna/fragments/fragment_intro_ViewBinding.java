/*
 * Sets, and later clears, the recyclerView field of a fragment_intro from its inflated view.
 */
package com.lorvenex.asmaulhusna.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvenex.asmaulhusna.R;

/**
 * Binds the required list; a layout without rv_home throws when bound.
 */
public class fragment_intro_ViewBinding<T extends fragment_intro> implements Unbinder {
  protected T target;

  @UiThread
  public fragment_intro_ViewBinding(T target, View source) {
    this.target = target;

    // The intro layout has to declare the same rv_home id that the home layouts bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind passes this check, since it ends by nulling target; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
