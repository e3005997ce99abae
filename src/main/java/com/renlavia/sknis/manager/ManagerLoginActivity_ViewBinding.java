/*
 * Fills ManagerLoginActivity.imgLogo1 with the img_logo1 view and clears it again. The
 * one-argument constructor looks the view up under the activity's decor view; unbind nulls both
 * the field and the stored target.
 */
package com.renlavia.sknis.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ManagerLoginActivity_ViewBinding implements Unbinder {
  private ManagerLoginActivity target;

  @UiThread
  public ManagerLoginActivity_ViewBinding(ManagerLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerLoginActivity_ViewBinding(ManagerLoginActivity target, View source) {
    this.target = target;

    target.imgLogo1 = Utils.findRequiredViewAsType(source, R.id.img_logo1, "field 'imgLogo1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerLoginActivity target = this.target;
    // Because target is cleared below, calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo1 = null;
  }
}
