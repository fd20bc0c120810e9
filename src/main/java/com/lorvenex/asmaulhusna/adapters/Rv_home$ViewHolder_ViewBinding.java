/*
 * Wires an Rv_home row holder to its views. It looks up the subtitle, header, card and count views
 * by id, failing if any is missing or of another type, and routes card taps to the holder's
 * clicklistner. unbind nulls every field and removes the card's listener, and it throws
 * IllegalStateException if called a second time.
 */
package com.lorvenex.asmaulhusna.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvenex.asmaulhusna.R;

public class Rv_home$ViewHolder_ViewBinding<T extends Rv_home.ViewHolder> implements Unbinder {
  protected T target;

  private View cvRowHomeView;

  @UiThread
  public Rv_home$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.sub_row_home = Utils.findRequiredViewAsType(source, R.id.sub_row_home, "field 'sub_row_home'", TextView.class);
    target.header_row_home = Utils.findRequiredViewAsType(source, R.id.header_row_home, "field 'header_row_home'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_row_home, "field 'cv_row_home' and method 'clicklistner'");
    target.cv_row_home = Utils.castView(view, R.id.cv_row_home, "field 'cv_row_home'", CardView.class);
    // The card view is kept so that unbind can clear its click listener, which releases the
    // listener's reference to the holder.
    cvRowHomeView = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a fast double tap
    // calls clicklistner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicklistner();
      }
    });
    target.count_row_home = Utils.findRequiredViewAsType(source, R.id.count_row_home, "field 'count_row_home'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sub_row_home = null;
    target.header_row_home = null;
    target.cv_row_home = null;
    target.count_row_home = null;

    cvRowHomeView.setOnClickListener(null);
    cvRowHomeView = null;

    this.target = null;
  }
}
