/*
 * Binds an IndexItem: prepareItemView must run first to look up the image and text views, then
 * setObject loads the picture, sets the caption and installs a click handler chosen by caption.
 */
package com.cn.dd.index.factory.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.app.App;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;
import com.lidroid.xutils.BitmapUtils;

public class IndexItemView implements ItemView{

	private ImageView layout;
	private TextView txt;
	
	@Override
	public void prepareItemView(View view) {
		layout = UiUtils.get(view, R.id.layout);
		txt = UiUtils.get(view, R.id.txt);
	}

	@Override
	public void setObject(Object object) {
		final IndexItem data = (IndexItem)object;
		
	    Context context = layout.getContext();  
	    
	    // A new BitmapUtils is built on each bind; temp_index shows both while loading and when
	    // loading fails.
	    BitmapUtils bitmapUtils = new BitmapUtils(context); 
	    bitmapUtils.configDefaultLoadingImage(R.drawable.temp_index); 
	    bitmapUtils.configDefaultLoadFailedImage(R.drawable.temp_index);
	    bitmapUtils.display(layout, data.url);
		
		layout.setScaleType(ImageView.ScaleType.FIT_XY);
		txt.setText(data.txt);
		
		layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only the 新手指引 caption opens the guide screen; the other two captions and any
				// unknown one do nothing.
				if("阳光保险".equals(data.txt)) {
					// no action
				}else if("滴滴介绍".equals(data.txt)) {
					// no action
				}else if("新手指引".equals(data.txt)) {
					App.jumpGuideActivity(txt.getContext());
				}
			}
		});
	}
}
