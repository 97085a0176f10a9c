/*
 * Single no-argument callback for a click on the top bar's left item.
 */
package com.example.cool_core.listener;

public interface OnTopBarLeftListener {
    void onClick();
}
