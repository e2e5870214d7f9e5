/*
 * Binds a DetailAgreeItem to a check box and an agreement link. A check change is written back
 * into the item and reported to the owning activity. A tap on the text opens the agreement page
 * when a URL is present. The box is restored from the item last, once both listeners are in place.
 */
package com.cn.dd.invest.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.invest.factory.DetailDepositFixedActivity;
import com.cn.dd.invest.factory.DetailDepositTestActivity;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class DetailAgreeItemView implements ItemView {
	private CheckBox agree;
	private TextView agreement;

	@Override
	public void prepareItemView(View view) {
		agree = UiUtils.get(view, R.id.agree);
		agreement = UiUtils.get(view, R.id.agreement);
	}

	@Override
	public void setObject(Object object) {
		final DetailAgreeItem data = (DetailAgreeItem) object;
		// The listener goes on before setChecked. If the restored state differs from what a reused
		// box showed, the listener fires, and the activity learns the item's state.
		agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Saving the state into the item lets the next bind of a reused row show this
				// choice rather than the default.
				data.checked = isChecked;
				if( data.activity instanceof DetailDepositFixedActivity){
					((DetailDepositFixedActivity)data.activity).onCheckedChanged( isChecked );
				}else if( data.activity instanceof DetailDepositTestActivity){
					((DetailDepositTestActivity)data.activity).onCheckedChanged( isChecked );
				}
			}
		});
		agreement.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With a null or empty agreement a tap does nothing; otherwise the URL opens under
				// a fixed page title.
				if( !TextUtils.isEmpty(data.agreement) ){
					App.jumpUrlPageActivity(v.getContext(), "定期理财服务协议", data.agreement);
				}
			}
		});
		///默认选中; a later bind keeps what the user chose
		agree.setChecked(data.checked);
	}
}
