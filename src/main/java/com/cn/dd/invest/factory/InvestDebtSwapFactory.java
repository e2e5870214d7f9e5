/*
 * Supplies a paged list of debt-transfer rows: req turns the type chosen at construction into a
 * request term for GetBorrowTransferList, and readItems parses the reply, stores the page counters
 * and builds the rows. Only types 1 and 2 produce rows, built from the first transfer in the
 * reply, and they also hand that transfer's id and amount to the calling activity; type 0 always
 * yields an empty list.
 */
package com.cn.dd.invest.factory;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.entity.GetBorrowTransfer;
import com.cn.dd.entity.GetBorrowTransferList;
import com.cn.dd.invest.item.InvestBtnsItem;
import com.cn.dd.invest.item.InvestImgInfo4Item;
import com.cn.dd.invest.item.InvestImgInfoItem;
import com.cn.dd.invest.item.InvestPercentItem;
import com.cn.dd.invest.item.InvestTxtInfo3Item;
import com.cn.dd.widget.list.Item;
import com.cn.dd.widget.list.template.AbstractJsonListDataFactory;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 债权转让
 * 
 */
public class InvestDebtSwapFactory extends AbstractJsonListDataFactory {
	/**
	 * Chooses both the request term and whether readItems builds rows; it is set once, by the
	 * constructor.
	 */
	private int type = 0;

	/**
	 * 构造函数
	 * 
	 * @param callerActivity
	 * @param items
	 */
	public InvestDebtSwapFactory(Activity callerActivity, Collection items, int type) {
		super(callerActivity, items);
		this.type = type;
	}

	@Override
	public void req(String currentPage, RequestCallBack<String> httpCallBack) {
		String term = "all";
		// Type 1 sends "timeLimit", type 2 sends "transferMoney", and any other value, including
		// the default 0, sends "all".
		if (this.type == 1)
			term = "timeLimit";
		else if (this.type == 2)
			term = "transferMoney";
		GetBorrowTransferList.req(mCallerActivity, term, currentPage, pageSize, httpCallBack);
	}

	@Override
	public List<Item> readItems(JSONObject jsonObject) {
		GetBorrowTransferList obj = GetBorrowTransferList.resp(jsonObject, null);
		// The counters are updated before the empty check, so paging follows the server even when
		// no rows come back; parseInt throws NumberFormatException on a non-numeric value.
		currentPage = Integer.parseInt(obj.getCurrentPage());
		totalPage = Integer.parseInt(obj.getTotalPage());
		List<Item> items = new ArrayList<Item>();
		if (obj.getList().length < 1)
			return items;

		// With type 1 or 2 the caller must be an InvestDebtSwapActivity2, or the casts below throw
		// ClassCastException.
		if (this.type == 1 || this.type == 2) {
			GetBorrowTransfer gbt = obj.getList()[0];
			((InvestDebtSwapActivity2) this.mCallerActivity).setInfo(gbt.getTransferId(), gbt.getTransferMoney());
			items.add(new InvestTxtInfo3Item(App.getRmbYuan(gbt.getTransferMoney()), gbt.getEndTime().getDay()+"天", App.getRmbYuan(gbt.getRepossessedInterest())));
			items.add(new InvestPercentItem(gbt.getTransferInterestRate()+"%"));
			items.add(new InvestImgInfoItem(R.drawable.add_info, "投资加息", R.drawable.invest_safe, "安全保障", R.drawable.invest_sui, "长期稳定"));
			items.add(new InvestImgInfo4Item());
			items.add(new InvestBtnsItem("期限最短", "价格最低", "更多项目", this.type, (InvestDebtSwapActivity2) this.mCallerActivity));
		}

		return items;
	}

}
