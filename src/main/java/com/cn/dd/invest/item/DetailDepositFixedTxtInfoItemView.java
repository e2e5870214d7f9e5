/*
 * Binds the amount-entry row and recomputes an interest estimate on every edit of the amount
 * field. Each bind shows the caption and the minimum-amount hint and swaps in a fresh watcher. The
 * watcher reports the raw text to the owning activity, parses the amount, applies the formula
 * chosen by repaymentStyle, and shows the result rounded to cents.
 */
package com.cn.dd.invest.item;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.invest.factory.DetailDepositFixedActivity;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

import java.math.BigDecimal;

public class DetailDepositFixedTxtInfoItemView implements ItemView {

	private EditText money;
	private TextView info2,info;
	/**
	 * Kept between binds so setObject can detach the previous item's listener before adding a new
	 * one.
	 */
	private TextWatcher watcher;
	
	@Override
	public void prepareItemView(View view) {
		this.money=UiUtils.get(view, R.id.money);
		this.info=UiUtils.get(view, R.id.info);
		this.info2=UiUtils.get(view, R.id.info2);
		
	}

	@Override
	public void setObject(Object object) {
		final DetailDepositFixedTxtInfoItem data=(DetailDepositFixedTxtInfoItem)object;
		info2.setText(data.info2);
		money.setHint("起投金额"+data.minAmount);
		// The watcher of an earlier bind is taken off, so a rebound row reports for its new item only.
		money.removeTextChangedListener(watcher);
		money.addTextChangedListener(watcher = new TextWatcher() {
			
			
			@Override
			public void onTextChanged(CharSequence s,
					int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s,
					int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				 double money2,y,d;
				 String repaymentStyle=data.repaymentStyle;
				 // The rate arrives as a percentage, so 12 becomes 0.12.
				 double annualInterestRate=Double.parseDouble(data.annualInterestRate)/100;//年化率
				 double borrowTimeLimit=Double.parseDouble(data.borrowTimeLimit); //周期
				 if(data.isDay.equals("1")){ //按天计算
					 // This converts days to months on a 30-day basis, so 90 days becomes 3.
					 borrowTimeLimit=borrowTimeLimit/30;
				 }
				 
					String string = money.getText().toString();
					((DetailDepositFixedActivity)data.activity).setInfo(string, data.minAmount);
					try {
						// On an empty or unparsable amount the method returns early, and the
						// estimate keeps its last value.
						money2 = Double.parseDouble(string);//投资金额M
					} catch (NumberFormatException e) {
						//输入为空或不是数字时不计算
						return;
					}
					if(repaymentStyle.equals("1")){
						// Simple monthly interest. With M=10000, rate 0.12 and 3 months:
						// y=0.01*3=0.03, M*1.03=10300, interest 300, shown as "300.0元".
						y = (annualInterestRate/12)*borrowTimeLimit;//Y=年化收益率/12*投资月数	
						d = 1+y;//D=1+Y	
						y = money2*d; 
						d=y-money2;
						info.setText(String.valueOf(round(d))+"元");
					}else if(repaymentStyle.equals("2")){
						y = annualInterestRate/12;//月利率
						// n times the level monthly payment M*y*(1+y)^n/((1+y)^n-1), minus the
						// principal. With M=12000, rate 0.12 and n=2: payment 6090.15, total
						// 12180.30, interest 180.30.
						d = (borrowTimeLimit*money2*(Math.pow(1+y, borrowTimeLimit)*y))/(Math.pow(1+y, borrowTimeLimit)-1);
						d=d-money2;
						info.setText(String.valueOf(round(d))+"元");
					}else if(repaymentStyle.equals("3")){
						double inyear=annualInterestRate;
						// Daily rate times 30 days per month. With M=10000, rate 0.12 and 3
						// months: y is about 0.029589, and the interest is 295.89.
						y = (inyear / 365)*30*borrowTimeLimit;
						d = money2*(1 + y);
						d=d-money2;
						info.setText(String.valueOf(round(d))+"元");
					}
			}
		});
		
	}
	
	
	
	/**
	 * Converts the exact binary value to BigDecimal and rounds half-up to 2 decimals, so 180.2994
	 * becomes 180.3. It returns a float, so String.valueOf prints "180.3" rather than "180.30".
	 */
	public float round(double info){
		BigDecimal b = new BigDecimal(info);
		return b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
	}
}
