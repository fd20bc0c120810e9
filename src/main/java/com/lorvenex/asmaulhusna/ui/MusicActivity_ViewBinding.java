/*
 * Assigns seven views of a MusicActivity from a source view by id, and sets those fields back to
 * null on unbind. Each lookup throws, naming the field, if the id is missing from the layout or
 * the view is of another type.
 */
package com.lorvenex.asmaulhusna.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvenex.asmaulhusna.R;

public class MusicActivity_ViewBinding<T extends MusicActivity> implements Unbinder {
	protected T target;

	@UiThread
	public MusicActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.btnStop = Utils.findRequiredViewAsType(source, R.id.btnStop, "field 'btnStop'", Button.class);
		// btnPlayer and mediaListView are bound to ids named differently from the fields,
		// btnMusicPlayer and listViewMusic, which matters when renaming either side.
		target.btnPlayer = Utils.findRequiredViewAsType(source, R.id.btnMusicPlayer, "field 'btnPlayer'", Button.class);
		target.mediaListView = Utils.findRequiredViewAsType(source, R.id.listViewMusic, "field 'mediaListView'", ListView.class);
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
		target.textBufferDuration = Utils.findRequiredViewAsType(source, R.id.textBufferDuration, "field 'textBufferDuration'", TextView.class);
		target.textDuration = Utils.findRequiredViewAsType(source, R.id.textDuration, "field 'textDuration'", TextView.class);
		target.musicCountTag = Utils.findRequiredViewAsType(source, R.id.musicCountTag, "field 'musicCountTag'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Calling unbind() twice throws IllegalStateException, since the first call sets target to
		// null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.btnStop = null;
		target.btnPlayer = null;
		target.mediaListView = null;
		target.progressBar = null;
		target.textBufferDuration = null;
		target.textDuration = null;
		target.musicCountTag = null;

		// Dropping the reference means this binder no longer keeps the activity reachable.
		this.target = null;
	}
}
