/*
 * Attaches the views of a fee-income layout to a FragmentFeeincome and detaches them again. The
 * constructor finds one TextView and six CirclePercentBar views in source by id and stores them in
 * the fragment's fields. unbind sets those same fields back to null. The constructor must run
 * before the fragment reads the fields, and unbind can be called only once per binding.
 */
package com.renlavia.sknis.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.tu.circlelibrary.CirclePercentBar;
import com.renlavia.sknis.manager.R;

public class FragmentFeeincome_ViewBinding implements Unbinder {
  private FragmentFeeincome target;

  @UiThread
  public FragmentFeeincome_ViewBinding(FragmentFeeincome target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is absent from source or
    // the view is of another class.
    target.mTvIncomeAll = Utils.findRequiredViewAsType(source, R.id.tv_incomeAll, "field 'mTvIncomeAll'", TextView.class);
    target.mCpbCwf = Utils.findRequiredViewAsType(source, R.id.cpb_cwf, "field 'mCpbCwf'", CirclePercentBar.class);
    target.mCpbHlf = Utils.findRequiredViewAsType(source, R.id.cpb_hlf, "field 'mCpbHlf'", CirclePercentBar.class);
    target.mCpbSsf = Utils.findRequiredViewAsType(source, R.id.cpb_ssf, "field 'mCpbSsf'", CirclePercentBar.class);
    target.mCpbJcfwf = Utils.findRequiredViewAsType(source, R.id.cpb_jcfwf, "field 'mCpbJcfwf'", CirclePercentBar.class);
    target.mCpbYcfwf = Utils.findRequiredViewAsType(source, R.id.cpb_ycfwf, "field 'mCpbYcfwf'", CirclePercentBar.class);
    target.mCpbQtfy = Utils.findRequiredViewAsType(source, R.id.cpb_qtfy, "field 'mCpbQtfy'", CirclePercentBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFeeincome target = this.target;
    // Clearing target first means a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIncomeAll = null;
    target.mCpbCwf = null;
    target.mCpbHlf = null;
    target.mCpbSsf = null;
    target.mCpbJcfwf = null;
    target.mCpbYcfwf = null;
    target.mCpbQtfy = null;
  }
}
