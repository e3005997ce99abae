/*
 * Connects FragmentReservations to its layout. The constructor finds the search box, submit
 * button, count label, tv_already label, refresh container, list and no-data label in source by
 * id, and assigns them to the fragment's fields. unbind sets those fields back to null, which the
 * fragment's posted callbacks check before touching views. Calling unbind twice throws.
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

public class FragmentReservations_ViewBinding implements Unbinder {
  private FragmentReservations target;

  @UiThread
  public FragmentReservations_ViewBinding(FragmentReservations target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes construction fail with an exception naming
    // the field.
    target.etSearchElder = Utils.findRequiredViewAsType(source, R.id.et_search_elder, "field 'etSearchElder'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_Count, "field 'tvCount'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", ListView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.mTvAlready = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'mTvAlready'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentReservations target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
