/*
 * Connects the five view fields of a DuaDetailsActivity to views found by id in a source view, and
 * clears them again on unbind; each instance supports one bind and one unbind.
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

public class DuaDetailsActivity_ViewBinding<T extends DuaDetailsActivity> implements Unbinder {
	protected T target;

	@UiThread
	public DuaDetailsActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.txt_name_ml = Utils.findRequiredViewAsType(source, R.id.txt_name_ml, "field 'txt_name_ml'", TextView.class);
		target.txt_name_ar = Utils.findRequiredViewAsType(source, R.id.txt_name_ar, "field 'txt_name_ar'", TextView.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
		target.vp_header = Utils.findRequiredViewAsType(source, R.id.txtview_vp_header_dua, "field 'vp_header'", TextView.class);
		target.vp_imageView = Utils.findRequiredViewAsType(source, R.id.imgview_vp_header_dua, "field 'vp_imageView'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind() throws, because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.txt_name_ml = null;
		target.txt_name_ar = null;
		target.mViewPager = null;
		target.vp_header = null;
		target.vp_imageView = null;

		this.target = null;
	}
}
