/*
 * Binds a FavoriteRVAdapter.ViewHolder to its row view. The constructor looks up the card, title
 * and image views by id, stores them in the holder's fields, and attaches debounced click
 * listeners that call titleClick and imgViewClick. unbind reverses this by clearing the holder's
 * fields, detaching both listeners and dropping the target, so it can succeed only once.
 */
package com.lorvenex.asmaulhusna.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvenex.asmaulhusna.R;

public class FavoriteRVAdapter$ViewHolder_ViewBinding<T extends FavoriteRVAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Holds the title view so unbind can remove its click listener.
   */
  private View view2131296550;

  /**
   * Holds the image view so unbind can remove its click listener.
   */
  private View view2131296406;

  @UiThread
  public FavoriteRVAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'titleClick'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view2131296550 = view;
    // Clicks on the title go through the debouncing listener to the holder's titleClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.titleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgView, "field 'imgView' and method 'imgViewClick'");
    target.imgView = Utils.castView(view, R.id.imgView, "field 'imgView'", ImageView.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.imgViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.card_view = null;
    target.title = null;
    target.imgView = null;

    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;

    this.target = null;
  }
}
