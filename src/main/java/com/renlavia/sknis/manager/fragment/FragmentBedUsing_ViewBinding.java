/*
 * Binding for FragmentBedUsing. It finds tv_totalBedNum in a source view as a TextView and stores
 * it in the fragment's mTvTotalBedNum field. unbind nulls that field again and may run only once
 * per binding.
 */
package com.renlavia.sknis.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlavia.sknis.manager.R;

public class FragmentBedUsing_ViewBinding implements Unbinder {
  private FragmentBedUsing target;

  @UiThread
  public FragmentBedUsing_ViewBinding(FragmentBedUsing target, View source) {
    this.target = target;

    target.mTvTotalBedNum = Utils.findRequiredViewAsType(source, R.id.tv_totalBedNum, "field 'mTvTotalBedNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBedUsing target = this.target;
    // A repeated unbind throws here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotalBedNum = null;
  }
}
