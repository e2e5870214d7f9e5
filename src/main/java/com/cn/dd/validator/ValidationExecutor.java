/*
 * Abstract validator that inherits ValidationUtil's helpers and leaves doValidate, which returns
 * whether content passes, to subclasses.
 */
package com.cn.dd.validator;

import android.content.Context;

import com.cn.dd.util.ValidationUtil;

public abstract class ValidationExecutor extends ValidationUtil{

	public abstract boolean doValidate(Context mContext, String content);

}
