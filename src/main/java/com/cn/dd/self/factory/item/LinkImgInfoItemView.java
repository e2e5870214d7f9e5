/*
 * Shows an item's label and image. A tap on the image opens the dialer or a mqqwpa chat URI,
 * chosen by what the label contains.
 */
package com.cn.dd.self.factory.item;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class LinkImgInfoItemView implements ItemView {

	private TextView info;
	private ImageView img;
	
	@Override
	public void prepareItemView(View view) {
		info = UiUtils.get(view, R.id.info);	
		img = UiUtils.get(view, R.id.img);
	}

	@Override
	public void setObject(Object object) {
		// Declared final so the click listener can capture it; the listener is replaced on each
		// bind, so a reused cell acts on its current item.
		final LinkImgInfoItem data = (LinkImgInfoItem) object;
		info.setText(data.info);	
		img.setImageResource(data.img);
		
		img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 客服电话，客服QQ，直接打开QQ聊天窗口
				if(data.info.contains("客服电话")) { // 拨打电话
					// ACTION_DIAL opens the dialer with the number filled in but places no call.
					// Matching is case-sensitive and checks the phone keyword first.
					Intent intent = new Intent(Intent.ACTION_DIAL);   
					intent.setData(Uri.parse("tel:4000000000")); 
					v.getContext().startActivity(intent);  
				}else if(data.info.contains("客服qq")) { // 打开QQ窗口
					String url = "mqqwpa://im/chat?chat_type=wpa&uin=QQ_UIN_PLACEHOLDER";//uin是发送过去的qq号码    
					v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))); 
				}
			}
		});
	}
	
}
