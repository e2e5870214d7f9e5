/*
 * Lets a caller plug in its own way to show a message in a TextView and later dismiss it.
 */
package com.cn.dd.fire;

import android.widget.TextView;

/**
 * @Description: 该接口的存在为了提供Fire里提供的默认的显示界面效果以外，最大限度的让开发商提供不同的显示机制.
 */
public interface MessageDisplay {

	void show(TextView view, String message);

	void dismiss(TextView view);
}
