/*
 * ButterKnife binding that fills ChangeBaseUtlActivity's editUrl, btnOk and btnRefrensh fields
 * from the view tree, and routes both buttons to onViewClicked. The button views are also kept in
 * their own fields. This lets unbind remove the click listeners after it has nulled the target's
 * fields.
 */
package com.alvolor.yezhu.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvolor.yezhu.R;

public class ChangeBaseUtlActivity_ViewBinding implements Unbinder {
  private ChangeBaseUtlActivity target;

  private View btnOkView;

  private View btnRefrenshView;

  public ChangeBaseUtlActivity_ViewBinding(ChangeBaseUtlActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBaseUtlActivity_ViewBinding(final ChangeBaseUtlActivity target, View source) {
    this.target = target;

    View view;
    target.editUrl = Utils.findRequiredViewAsType(source, R.id.edit_url, "field 'editUrl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refrensh, "field 'btnRefrensh' and method 'onViewClicked'");
    target.btnRefrensh = Utils.castView(view, R.id.btn_refrensh, "field 'btnRefrensh'", Button.class);
    btnRefrenshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeBaseUtlActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editUrl = null;
    target.btnOk = null;
    target.btnRefrensh = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnRefrenshView.setOnClickListener(null);
    btnRefrenshView = null;
  }
}
