/*
 * Hosts an XListFragmentTitle titled 邀请好友 whose content comes from an AppPageFactory, and turns
 * the header's right text into a share button. setInfo stores the link, title and content, and
 * share() sends them through the system chooser as plain text. Until a non-empty link has been
 * set, tapping share only shows a wait toast.
 */
package com.cn.dd.self.factory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cn.dd.R;
import com.cn.dd.index.factory.AppPageFactory;
import com.cn.dd.util.UiUtils;
import com.cn.dd.widget.list.template.XListFragmentTitle;

/**
 * Invite page (channel "76"); the header's right text shares the link AppPageFactory hands over.
 */
public class ShareActivity extends FragmentActivity {

	private XListFragmentTitle fragment;
	private String link;
	private String title;
	private String content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.default_activity_xlist);
		fragment = new XListFragmentTitle();
		fragment.setInfo("邀请好友", new AppPageFactory(this, null, "76", fragment));
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.fl_content, fragment);
		transaction.commit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onStart has run the pending transaction, so the fragment's header exists by now.
		if (fragment.header != null) {
			// This runs on every resume, and each setOnClickListener call replaces the previous
			// listener, so repeated resumes do not stack handlers.
			TextView share = fragment.header.getRtext();
			share.setText("分享");
			share.setVisibility(View.VISIBLE);
			share.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					share();
				}
			});
		}
	}

	public void setInfo(String link, String title, String content) {
		this.link = link;
		this.title = title;
		this.content = content;
	}

	private void share() {
		if (TextUtils.isEmpty(link)) {
			UiUtils.showToast(this, "分享内容加载中，请稍候");
			return;
		}
		StringBuilder text = new StringBuilder();
		// Joins the non-empty parts with newlines in title, content, link order. For example,
		// title "A", content null and link "L" give "A\nL".
		for (String s : new String[] { title, content, link }) {
			if (!TextUtils.isEmpty(s)) {
				text.append(text.length() == 0 ? "" : "\n").append(s);
			}
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// The subject is set to the title even when the title is null or empty.
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text.toString());
		startActivity(Intent.createChooser(intent, "分享"));
	}
}
