/*
 * Calls View.postOnAnimation, available from API 16, to run the runnable on the next animation
 * frame.
 */
package com.cn.dd.zoom;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

//需要sdk 16的API的实现
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SDK16 {

    public static void postOnAnimation(View child, Runnable r) {
        child.postOnAnimation(r);
    }

}
