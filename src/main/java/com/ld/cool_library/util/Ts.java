package com.ld.cool_library.util;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ld.cool_library.R;

public class Ts {
    public static void show(String xx) {
        // Gravity is global in ToastUtils, so every toast is re-centred before showing.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(xx);
    }
    public static void showNew(String xx) {
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
       // Shows the view_loading_base layout as a toast and fills its tv_title with the message.
       View view= ToastUtils.showCustomShort(R.layout.view_loading_base);
        TextView tv_title=view.findViewById(R.id.tv_title);
        tv_title.setText(xx);
    }
}
