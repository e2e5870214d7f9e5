/*
 * Shows a WebItem in the wb_content WebView, which prepareItemView must look up first. For url
 * items the optional fragment header starts hidden, appears after a followed link, and acts as a
 * back button that hides once history runs out.
 */
package com.cn.dd.index.factory.item;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.ItemView;

public class WebItemView  implements ItemView{

	private WebView webView;
	
	@Override
	public void prepareItemView(View view) {
		webView = UiUtils.get(view, R.id.wb_content);
	}

	@Override
	public void setObject(final Object object) {
	
		final WebItem data = (WebItem)object;
		
		
		if(data.fragment != null) {
			data.fragment.header.getLLy().setVisibility(View.GONE);
		}
		
		if(data.isUrl){
			
			webView.loadUrl(data.url);
			webView.setWebViewClient(new WebViewClient(){
	             @Override
	            public boolean shouldOverrideUrlLoading(WebView view, String url) {
	            	 view.loadUrl(url);
	            	 if(data.fragment != null) {
	            		 data.fragment.header.getLLy().setVisibility(View.VISIBLE);
	            	 }
	            	 return true;
	            }
			});    
			
			
			if(data.fragment != null) {
				data.fragment.header.getLLy().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(webView.canGoBack()) {
							webView.goBack();
							
							if(!webView.canGoBack()) {
								data.fragment.header.getLLy().setVisibility(View.GONE);
							}
						}else {
							data.fragment.header.getLLy().setVisibility(View.GONE);
						}
					}
				});
			}
		}else {
		    String mimeType ="text/html";
		    String encoding ="UTF-8";
			webView.loadDataWithBaseURL("file://",
					data.content, mimeType, encoding, "about:blank");
		}
	}

}
