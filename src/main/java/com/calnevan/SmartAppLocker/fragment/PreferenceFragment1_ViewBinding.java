/*
 * Connects PreferenceFragment1 to its inflated layout: the constructor finds the days toggle and
 * the next button, and routes clicks on the button to the fragment's onClick. unbind reverses
 * every step and may be called only once.
 */
package com.calnevan.SmartAppLocker.fragment;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnevan.SmartAppLocker.R;

public class PreferenceFragment1_ViewBinding implements Unbinder {
  private PreferenceFragment1 target;

  private View btnNextView;

  @UiThread
  public PreferenceFragment1_ViewBinding(final PreferenceFragment1 target, View source) {
    this.target = target;

    View view;
    target.toggleButtonDays = Utils.findRequiredViewAsType(source, R.id.toggle_days, "field 'toggleButtonDays'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap on next reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferenceFragment1 target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggleButtonDays = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
