/*
 * Binds the six views of a name card to the fields of fragment_viewpager_cards and releases them
 * again. The constructor finds each view by id under the given root, and findRequiredViewAsType
 * throws an exception naming the field if the view is absent or of another type. unbind sets all
 * six fields and the target to null, so a new view needs a new binding, and a second unbind throws
 * IllegalStateException.
 */
package com.lorvenex.asmaulhusna.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvenex.asmaulhusna.R;

public class fragment_viewpager_cards_ViewBinding<T extends fragment_viewpager_cards> implements Unbinder {
  protected T target;

  @UiThread
  public fragment_viewpager_cards_ViewBinding(T target, View source) {
    this.target = target;

    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", CardView.class);
    target.card_title = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'card_title'", TextView.class);
    target.card_body = Utils.findRequiredViewAsType(source, R.id.card_body, "field 'card_body'", TextView.class);
    target.card_body_desc = Utils.findRequiredViewAsType(source, R.id.card_body_desc, "field 'card_body_desc'", TextView.class);
    target.txtCounter = Utils.findRequiredViewAsType(source, R.id.vp_txtview_counter, "field 'txtCounter'", TextView.class);
    target.read_more = Utils.findRequiredViewAsType(source, R.id.read_more, "field 'read_more'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCardView = null;
    target.card_title = null;
    target.card_body = null;
    target.card_body_desc = null;
    target.txtCounter = null;
    target.read_more = null;

    this.target = null;
  }
}
