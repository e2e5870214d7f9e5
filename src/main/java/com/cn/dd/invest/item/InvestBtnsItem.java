/*
 * Holds the labels, the highlighted index and the owning activity for a row of three buttons.
 * InvestBtnsItemView uses these to draw the buttons and forward clicks.
 */
package com.cn.dd.invest.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cn.dd.R;
import com.cn.dd.invest.factory.InvestDebtSwapActivity2;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.ItemView;

public class InvestBtnsItem extends Item{

	public String btn1,btn2,btn3;
	
	/**
	 * 1 highlights the first button and 2 the second. Any other value, including the default 0,
	 * highlights none.
	 */
	public int type=0;
	
	/**
	 * Each button click calls update on this, so it must be set before a click.
	 */
	public InvestDebtSwapActivity2 activity;
	
	public InvestBtnsItem(){
		
	}
	
	public InvestBtnsItem(String btn1,String btn2,String btn3,int type,InvestDebtSwapActivity2 activity){
		this.btn1=btn1;
		this.btn2=btn2;
		this.btn3=btn3;
		this.type=type;
		this.activity=activity;
	}
	
	@Override
	public View newView(Context context, ViewGroup parent) {
		return createCellFromXml(context, R.layout.gd_invest_btns, parent);
	}

	@Override
	public ItemView newItemView() {
		return new InvestBtnsItemView();
	}

}
