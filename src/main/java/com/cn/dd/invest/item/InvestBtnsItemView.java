/*
 * Binds a three-button row: it labels the buttons, highlights the one chosen by the item's type,
 * and wires each click to the activity's update with a fixed code.
 */
package com.cn.dd.invest.item;

import android.view.View;
import android.widget.Button;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class InvestBtnsItemView implements ItemView{
	private Button  btn1,btn2,btn3;
	@Override
	public void prepareItemView(View view) {
		this.btn1=UiUtils.get(view, R.id.btn1);
		this.btn2=UiUtils.get(view, R.id.btn2);
		this.btn3=UiUtils.get(view, R.id.btn3);
	}

	@Override
	public void setObject(Object object) {
		final InvestBtnsItem data =(InvestBtnsItem) object;
		btn1.setText(data.btn1);
		btn2.setText(data.btn2);
		btn3.setText(data.btn3);
		// All three are reset first, so a reused row does not keep the highlight from an earlier
		// item.
		btn1.setBackgroundResource(R.drawable.btn_rect2);
		btn2.setBackgroundResource(R.drawable.btn_rect2);
		btn3.setBackgroundResource(R.drawable.btn_rect2);
		// Type 3 or any value other than 1 or 2 leaves every button plain, even though the third
		// button sends 0.
		if(1==data.type){
			btn1.setBackgroundResource(R.drawable.btn_rect);
		}else if(2==data.type){
			btn2.setBackgroundResource(R.drawable.btn_rect);
		}
		
		// The first and second buttons send 1 and 2, matching their highlight types. The third
		// sends 0.
		btn1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				data.activity.update(1);
			}
		});
		
		btn2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				data.activity.update(2);
			}
		});
		
		btn3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				data.activity.update(0);
			}
		});

	}

}
