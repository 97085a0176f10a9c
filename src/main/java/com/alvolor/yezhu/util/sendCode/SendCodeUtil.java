/*
 * Turns a TextView into a send-code button. A tap hands the view's current text to the listener.
 * starTime disables the view, shows the seconds left, then enables it again and puts back the text
 * it had at construction. Only starTime starts a countdown, so the caller decides when one begins.
 */
package com.alvolor.yezhu.util.sendCode;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * Verification code button: a tap asks the listener to send; starTime counts down on the view,
 * which stays disabled until the count ends.
 */
public class SendCodeUtil {
    private TextView textView;
    /**
     * Captured once in the constructor; onFinish restores it, so a text set later is lost when a
     * countdown ends.
     */
    private CharSequence text;
    private CountDownTimer timer;

    public SendCodeUtil(final TextView textView, final OnSendHttpListener onSendHttpListener) {
        this.textView = textView;
        this.text = textView.getText();
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendHttpListener.onClick(textView.getText().toString());
            }
        });
    }

    public void starTime(int seconds) {
        // Cancels any countdown still running, so only one timer ever writes to the view.
        destroy();
        textView.setEnabled(false);
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: with 59,400 ms left, (59400 + 999) / 1000 = 60, so a
                // 60-second count first shows "60s", not "59s".
                textView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(text);
            }
        };
        timer.start();
    }

    public void destroy() {
        if (timer != null) timer.cancel();
    }
}
