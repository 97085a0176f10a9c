/*
 * ButterKnife binding that fills H5Fragment's layoutWebview from the given root view and nulls it
 * on unbind. A second unbind throws. It has no one-argument constructor, so the caller must supply
 * the fragment's inflated view.
 */
package com.alvolor.yezhu.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvolor.yezhu.R;

public class H5Fragment_ViewBinding implements Unbinder {
  private H5Fragment target;

  public H5Fragment_ViewBinding(H5Fragment target, View source) {
    this.target = target;

    target.layoutWebview = Utils.findRequiredViewAsType(source, R.id.layout_webview, "field 'layoutWebview'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    H5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutWebview = null;
  }
}
