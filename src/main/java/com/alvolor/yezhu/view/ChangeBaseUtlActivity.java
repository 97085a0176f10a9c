/*
 * Screen for editing the H5 base URL. The field starts with the current Constants.getBaseH5Url()
 * value, and two buttons fill in preset addresses. OK saves the text under the SharedPreferences
 * key "intent_Url" and closes the screen.
 */
package com.alvolor.yezhu.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.alvolor.yezhu.R;
import com.alvolor.yezhu.base.activity.BaseMyActivity;
import com.alvolor.yezhu.util.Constants;
import com.ld.cool_library.util.Ts;

public class ChangeBaseUtlActivity extends BaseMyActivity {

    @BindView(R.id.edit_url)
    EditText editUrl;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_refrensh)
    Button btnRefrensh;
    private Button btn_bendi;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mPublicConfig.setTopBar("修改H5的baseurl");
        editUrl.setText(Constants.getBaseH5Url());

        // btn_bendi is looked up by hand rather than bound, so it has no entry in the generated
        // binding class.
        btn_bendi = findViewById(R.id.btn_bendi);
        btn_bendi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editUrl.setText("http://10.18.144.:8080/");
            }
        });
    }

    @OnClick({R.id.btn_ok, R.id.btn_refrensh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // The text is saved exactly as typed, with no checks. The toast tells the user to
                // kill the process for the change to take effect.
                SPUtils.getInstance().put("intent_Url", editUrl.getText().toString());
                Ts.show("更换成功！请杀掉进程！");
                this.finish();
                break;
            case R.id.btn_refrensh:
                // Resets the field to the fixed default address without saving it; OK must still
                // be pressed.
                editUrl.setText("https://h5-server.example/");
                break;
        }
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_change_baseurl;
    }
}
