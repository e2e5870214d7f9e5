/*
 * Shared keys and global state used by App: preference file names and keys for login, static
 * fields caching the current user, account and bank card, plus the server base URL and request
 * codes.
 */
package com.cn.dd.app;

import com.cn.dd.entity.AccountInfo;
import com.cn.dd.entity.UserInfo;

public class Constant {
	public static String APP_INFO = "AppInfo";
	public static String USER_INFO = "UserInfo";

	public static String USER_NAME = "UserName";
	public static String USER_PWD = "UserPwd";
	public static String USER_REMEMBER = "UserRemember";
	
	public static final String LOGIN_STATE = "LoginState";
	public static final String GUIDE_STATE = "GuideState";
	
	// 当前用户信息及可用余额
	public static UserInfo userInfo;
	public static AccountInfo accountInfo;
	
	// 当前用户的银行卡相关内容
	public static String bankName;
	public static String bankNo;
	
	public static String RQEUEST_URL = "http://m.lending.example/app/inc/";
	public static final String REQUESTCODE = "0000";
	public static final String CHECKCODE = "YOUR_CHECK_CODE";
}
