/*
 * Bottom popup offering three choices: the layout_xiangji area, the layout_tuku area and btn_send.
 * Each click first dismisses the popup, then calls onPaiZhao, onXiangCe or onBack on the listener
 * passed to the constructor. That listener must not be null, or the click throws.
 */
package com.alvolor.yezhu.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alvolor.yezhu.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SelectTuBianDialog extends BottomPopupView {
    private FrameLayout layout_xiangji, layout_tuku;
    private TextView btn_send;
    private OnSelectPaiZhaoListener onSelectPaiZhaoListener;

    public SelectTuBianDialog(Context context, OnSelectPaiZhaoListener onSelectPaiZhaoListener) {
        super(context);
        this.onSelectPaiZhaoListener = onSelectPaiZhaoListener;
    }

    /**
     * Each handler dismisses before calling back, so the callback can open another screen or popup
     * without this one still showing.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        layout_xiangji = findViewById(R.id.layout_xiangji);
        layout_tuku = findViewById(R.id.layout_tuku);
        btn_send = findViewById(R.id.btn_send);
        layout_xiangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSelectPaiZhaoListener.onPaiZhao();
            }
        });
        layout_tuku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSelectPaiZhaoListener.onXiangCe();
            }
        });
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSelectPaiZhaoListener.onBack();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // This layout is inflated as the popup's content and must contain the three ids used in
        // onCreate.
        return R.layout.dialog_select_tupian;
    }
}
