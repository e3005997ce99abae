/*
 * Binding for FragmentAlreadyReservations. The constructor finds each bound view by id in a source
 * view and stores it in the matching fragment field. unbind sets all of those fields back to null
 * and may run only once per binding.
 */
package com.renlavia.sknis.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renlavia.sknis.manager.R;

public class FragmentAlreadyReservations_ViewBinding implements Unbinder {
  private FragmentAlreadyReservations target;

  /**
   * Each id must exist in source with the given type. findRequiredViewAsType fails otherwise, and
   * the quoted field name is used in the failure message.
   */
  @UiThread
  public FragmentAlreadyReservations_ViewBinding(FragmentAlreadyReservations target, View source) {
    this.target = target;

    target.etSearchElder = Utils.findRequiredViewAsType(source, R.id.et_search_elder, "field 'etSearchElder'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_Count, "field 'tvCount'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", ListView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.mTvAlready = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'mTvAlready'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call cleared target.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentAlreadyReservations target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.etSearchElder = null;
    target.btnSubmit = null;
    target.tvCount = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.tvNoData = null;
    target.mTvAlready = null;
  }
}
