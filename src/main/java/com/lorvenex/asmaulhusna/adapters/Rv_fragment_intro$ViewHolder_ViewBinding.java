/*
 * Connects an Rv_fragment_intro row holder to its views. The constructor looks up R.id.txtview and
 * R.id.imgview in the row and casts them, failing if either is missing or of another type. unbind
 * nulls both fields and the target, and a second call throws IllegalStateException.
 */
package com.lorvenex.asmaulhusna.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvenex.asmaulhusna.R;

public class Rv_fragment_intro$ViewHolder_ViewBinding<T extends Rv_fragment_intro.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Rv_fragment_intro$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.txtview = Utils.findRequiredViewAsType(source, R.id.txtview, "field 'txtview'", TextView.class);
    target.imgview = Utils.findRequiredViewAsType(source, R.id.imgview, "field 'imgview'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtview = null;
    target.imgview = null;

    this.target = null;
  }
}
