/*
 * Sets the recyclerView field of a fragment_home_list from its inflated view when bound, and nulls
 * it when the binding is undone.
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
 * The field is @Nullable, so a layout without rv_home leaves it null instead of throwing.
 */
public class fragment_home_list_ViewBinding<T extends fragment_home_list> implements Unbinder {
  protected T target;

  @UiThread
  public fragment_home_list_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.rv_home, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice throws instead of
    // clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
