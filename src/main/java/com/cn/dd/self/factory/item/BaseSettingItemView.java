/*
 * Binds a BaseSettingItem to a settings row and routes taps by the row's label text to the
 * matching App jump method.
 */
package com.cn.dd.self.factory.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class BaseSettingItemView implements ItemView {

	private ImageView img;
	private ImageView notice;
	private TextView info;
	private TextView info2;
	private ImageView arraw;
	private LinearLayout layout;

	@Override
	public void prepareItemView(View view) {
		layout = UiUtils.get(view, R.id.layout);
		img = UiUtils.get(view, R.id.img);
		notice = UiUtils.get(view, R.id.notice);
		info = UiUtils.get(view, R.id.info);
		info2 = UiUtils.get(view, R.id.info2);
		arraw = UiUtils.get(view, R.id.arraw);
	}

	@Override
	public void setObject(Object object) {
		// Reset first because recycled rows keep their last state; only arraw == 1 turns it back
		// on.
		arraw.setVisibility(View.GONE);
		final BaseSettingItem data = ((BaseSettingItem) object);
		img.setImageResource(data.img);
		// Any non-zero notice shows the badge: notice 3 shows it, and 0 hides it.
		if (data.notice == 0) {
			notice.setVisibility(View.GONE);
		} else {
			notice.setVisibility(View.VISIBLE);
		}
		info.setText(data.info);
		info2.setText(data.info2);
		if (data.arraw == 1) {
			arraw.setVisibility(View.VISIBLE);
		}
		layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// info and info2 must be non-null, since equals is called on them; this check
				// stands apart from the else-if chain below.
				if (data.info.equals("真实姓名") && data.info2.equals("未设置")) {
					App.jumpRealnameActivity(v.getContext());
				}
				// The "实名认证" row opens the real-name screen only while its value is "未认证"; each
				// other label picks one screen, and the bank card screen is passed "0".
				if (data.info.equals("实名认证")) {
					if (data.info2.equals("未认证")) {
						App.jumpRealnameActivity(v.getContext());
					}
				} else if (data.info.equals("邮箱")) {

				} else if (data.info.equals("登录密码")) {
					App.jumpModifyPasswdLoginActivity(v.getContext());
				} else if (data.info.equals("交易密码")) {
					App.jumpModifyPasswdTradeActivity(v.getContext());
				} else if (data.info.equals("银行卡")) {
					App.jumpBankCardActivity(v.getContext(), "0");
				} else if (data.info.equals("联系我们")) {
					App.jumpLinkFactoryActivity(v.getContext());
				}
				
			}
		});
	}

}
