/*
 * Static helpers that show a short message as a centred toast.
 */
package com.ld.cool_library.util;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.ld.cool_library.R;

public class Ts {
    public static void show(String msg) {
        // Changes the shared default maker, so other default toasts are also centred.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(msg);
    }
    public static void showNew(String msg) {
       // Inflates view_loading_base and puts the text into its tv_title, giving a custom centred
       // toast.
       View view= ViewUtils.layoutId2View(R.layout.view_loading_base);
        TextView tv_title=view.findViewById(R.id.tv_title);
        tv_title.setText(msg);
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(view);
    }
}
