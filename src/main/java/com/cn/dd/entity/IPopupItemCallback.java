/*
 * Callback run when a popup item is clicked, receiving the PopupWindow so the handler can act on
 * it.
 */
package com.cn.dd.entity;

import android.widget.PopupWindow;

public interface IPopupItemCallback
{
    void itemClickFunc(PopupWindow pw);
}
