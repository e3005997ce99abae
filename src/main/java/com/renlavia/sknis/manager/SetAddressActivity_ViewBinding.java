/*
 * Fills SetAddressActivity.imgBack with the img_back view and clears it again. The one-argument
 * constructor searches the activity's decor view; unbind nulls both the field and the stored
 * target.
 */
package com.renlavia.sknis.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SetAddressActivity_ViewBinding implements Unbinder {
  private SetAddressActivity target;

  @UiThread
  public SetAddressActivity_ViewBinding(SetAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAddressActivity_ViewBinding(SetAddressActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAddressActivity target = this.target;
    // Because target is cleared below, calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
  }
}
