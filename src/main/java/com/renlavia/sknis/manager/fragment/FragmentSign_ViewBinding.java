/*
 * Fills FragmentSign's five view fields by id from a view tree and clears them on unbind.
 * findRequiredViewAsType looks each id up and checks the view's class, naming the field in its
 * error. unbind nulls the fields and the stored target, so a second call throws
 * IllegalStateException.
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

public class FragmentSign_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks bindings already cleared.
   */
  private FragmentSign target;

  @UiThread
  public FragmentSign_ViewBinding(FragmentSign target, View source) {
    this.target = target;

    target.etSearchElder = Utils.findRequiredViewAsType(source, R.id.et_search_elder, "field 'etSearchElder'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", ListView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSign target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails fast.
    this.target = null;

    target.etSearchElder = null;
    target.btnSubmit = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.tvNoData = null;
  }
}
