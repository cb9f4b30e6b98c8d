/*
 * Connects PreferenceFragment2 to its inflated layout: the constructor fills the fragment's picker
 * and two text-view fields and routes clicks from the start-time row, end-time row and next button
 * to the single OnClick method. Each click view is kept in a field so unbind can detach its
 * listener. unbind clears the fragment fields and listeners and may be called only once.
 */
package com.calnevan.SmartAppLocker.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.SmartAppLocker.R;
import com.calnevan.SmartAppLocker.utils.HorizontalPickerViewFromLayout;

public class PreferenceFragment2_ViewBinding implements Unbinder {
  private PreferenceFragment2 target;

  private View layoutSelectStartTimeView;

  private View layoutSelectEndTimeView;

  private View btnNextView;

  @UiThread
  public PreferenceFragment2_ViewBinding(final PreferenceFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so the fragment's fields are non-null after construction.
    target.mHorizontalPickerView = Utils.findRequiredViewAsType(source, R.id.mHorizontalPickerView, "field 'mHorizontalPickerView'", HorizontalPickerViewFromLayout.class);
    target.mTxtStartTime = Utils.findRequiredViewAsType(source, R.id.txt_start_time, "field 'mTxtStartTime'", TextView.class);
    target.mTxtEndTime = Utils.findRequiredViewAsType(source, R.id.txt_end_time, "field 'mTxtEndTime'", TextView.class);
    // The same view variable is reused for each clickable view; each one is stored in its own
    // field first so unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.layout_select_start_time, "method 'OnClick'");
    layoutSelectStartTimeView = view;
    // Each listener forwards to the same OnClick, which tells the three views apart by id;
    // debouncing keeps a double tap from opening two time pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_end_time, "method 'OnClick'");
    layoutSelectEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'OnClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferenceFragment2 target = this.target;
    // Clearing target first makes any later unbind throw, which marks a repeated unbind as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHorizontalPickerView = null;
    target.mTxtStartTime = null;
    target.mTxtEndTime = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold a
    // path back to the fragment.
    layoutSelectStartTimeView.setOnClickListener(null);
    layoutSelectStartTimeView = null;
    layoutSelectEndTimeView.setOnClickListener(null);
    layoutSelectEndTimeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
