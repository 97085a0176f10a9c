/*
 * Callback with three choices, onPaiZhao, onXiangCe and onBack, which the implementer handles.
 */
package com.alvolor.yezhu.view;

public interface OnSelectPaiZhaoListener {
    void onPaiZhao();

    void onXiangCe();

    void onBack();
}
