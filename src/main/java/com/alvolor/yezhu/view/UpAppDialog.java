/*
 * Non-cancelable dialog that shows a version string and a text, and closes only through its ok or
 * cancel button. Each button dismisses the dialog, then reports the choice to the listener given
 * to the constructor. Call both setters before the dialog is first created, because onCreate
 * copies their values into the views only once.
 */
package com.alvolor.yezhu.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alvolor.yezhu.R;

public class UpAppDialog extends Dialog {
    private UpAppDialog.OnClickListener onClickListener;

    public UpAppDialog(Context context, UpAppDialog.OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    private TextView tv_num,tv_res, tv_ok,tv_quxiao;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the window rejects it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_up_app);
        setCancelable(false);
        tv_num = findViewById(R.id.tv_num);
        tv_res = findViewById(R.id.tv_res);
        tv_ok = findViewById(R.id.tv_ok);
        tv_quxiao= findViewById(R.id.tv_quxiao);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                onClickListener.onClickOk();
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                onClickListener.onClickQuxiao();
            }
        });
        // Without a setStringNum call the version shows as "v null", because string concatenation
        // turns null into that text.
        tv_num.setText("v "+stringNum);
        tv_res.setText(stringRes);


    }


    private String stringNum,stringRes;

    public void setStringNum(String stringNum) {
        this.stringNum = stringNum;
    }



    public void setStringRes(String stringRes) {
        this.stringRes = stringRes;
    }

    public interface OnClickListener {
        void onClickOk();

        void onClickQuxiao();

    }




}
