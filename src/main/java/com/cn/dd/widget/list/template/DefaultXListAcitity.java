/*
 * Hosts a list fragment chosen at launch time. getLaunchMeIntent puts the title, URL and class
 * names into the Intent extras; a Collection or Map is instead parked in a static map under an
 * incrementing integer key, and only that key goes into the Intent. onCreate looks the objects up
 * by key and removes them from both the map and the Intent. It then builds the data factory and
 * the fragment by reflection, hands the factory to the fragment and puts the fragment into
 * fl_content. The Intent must therefore be consumed in the same process that built it.
 */
package com.cn.dd.widget.list.template;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.cn.dd.R;
import com.cn.dd.util.ReflectHelper;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultXListAcitity extends FragmentActivity {
	//xml定义:
	//	default_activity_xlist.xml
	/**
	 * 启动xlist对应的intent, 参数定义:
	 * @param context :activity的上下文;
	 * @param title :title名称;
	 * @param contenturl :空时不使用;
	 * @param factoryClassName : 数据更新及显示的外设对像;
	 * @param mListData : 空或不空;factory中实现判定;
	 * @param fragmentClass :list对应的Fragment;
	 * @return
	 */
	public static Intent getLaunchMeIntent(Context context, String title, String contenturl, String factoryClassName, 
			Collection mListData, Map reqMap, String fragmentClass){
		Intent intent = new Intent();
		if(!TextUtils.isEmpty(title)){
			intent.putExtra("title", title);
		}
		intent.setClass(context, DefaultXListAcitity.class);
		if(!TextUtils.isEmpty(contenturl)){
			MMIntent.setContentUrl(intent, contenturl);
		}
		MMIntent.setFragmentClass(intent, fragmentClass);
		MMIntent.setContentFactoryClass(intent, factoryClassName);
		// Keys come from addAndGet(1), so the first collection gets 1 and the next 2; onCreate
		// uses -1 to mean "no collection", so a real key never collides with it.
		if(mListData != null){
			if(sCollectionList == null){
				sCollectionList = new ConcurrentHashMap<Integer, Collection>();
			}
			if(sCollectionIndex == null){
				sCollectionIndex = new AtomicInteger();
			}
			int idx = sCollectionIndex.addAndGet(1);
			sCollectionList.put(idx, mListData);
			MMIntent.setCollectionIndex(intent, idx);
		}
		// Request maps use their own map and counter, so a collection and a map sent together may
		// get different keys.
		if(reqMap != null){
			if(sReqList == null){
				sReqList = new ConcurrentHashMap<Integer, Map>();
			}
			if(sReqIndex == null){
				sReqIndex = new AtomicInteger();
			}
			int idx = sReqIndex.addAndGet(1);
			sReqList.put(idx, reqMap);
			MMIntent.setNetReqParaIndex(intent, idx);
		}
		return intent;
	}

	/**
	 * Shared by all instances; each entry lives from getLaunchMeIntent until the matching onCreate
	 * removes it.
	 */
	private static Map<Integer, Collection> sCollectionList;
	private static AtomicInteger sCollectionIndex;
	private static Map<Integer, Map> sReqList;
	private static AtomicInteger sReqIndex;
	
	private Collection<Object> mInitListData;
	private AbstractListDataFactory mListDataFactory;
	private Map mReqMap;
	private String mFragmentClassName;
	private String mContentFactoryClassName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.default_activity_xlist);
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		// -1 comes back when the launch carried no collection.
		int idx = MMIntent.getCollectionIndex(intent, -1);
		if(sCollectionList != null && mInitListData == null && idx != -1){
			mInitListData = sCollectionList.get(idx);
			// Dropping both the map entry and the extra hands the object out once and stops the
			// static map from holding it.
			sCollectionList.remove(idx);

			MMIntent.removeCollectionIndex(intent);
		}

		idx = MMIntent.getNetReqParaIndex(intent, -1);
		if(sReqList != null && mReqMap == null && idx != -1){
			mReqMap = sReqList.get(idx);
			sReqList.remove(idx);

			MMIntent.removeNetReqParaIndex(intent);
			mReqMap.containsKey("currentPage");
		}

		// The factory class name picks the builder: subclasses of AbstractJsonListDataFactory go
		// to the URL builder and any other class to the memory builder. Both call a (Activity,
		// Collection) constructor, so every factory class needs one.
		mContentFactoryClassName = MMIntent.getContentFactoryClass(intent);
		if(ReflectHelper.classDerivedFrom(mContentFactoryClassName, AbstractJsonListDataFactory.class)){
			mListDataFactory = createListDataFactoryForUrl(mInitListData);
		}else{
			mListDataFactory = createListDataFactoryForMemory(mInitListData);
		}
		// Set before the fragment receives the factory, so the map is in place by the time the
		// fragment's init may call req.
		mListDataFactory.setInitMap(mReqMap);

		mFragmentClassName = MMIntent.getFragmentClass(intent);
		FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
		// The fragment is also built by reflection from its class name; only an IFragmentInfo
		// fragment receives the title and factory.
		Fragment fm = (Fragment)ReflectHelper.newInstance(mFragmentClassName);
		if(fm instanceof IFragmentInfo){
			String title = this.getIntent().getStringExtra("title");
			MMIntent.getContentUrl(this.getIntent());
			((IFragmentInfo)fm).setInfo(title, mListDataFactory);
		}
		// replace removes any fragment already in fl_content before adding this one.
		fragmentTransaction.replace(R.id.fl_content, fm);
		fragmentTransaction.commit();
	}

	private AbstractListDataFactory createListDataFactoryForMemory(Collection data) {
		// A new instance is made unless a memory factory already exists; at this point in onCreate
		// the field is still null, so one is always created.
		if(mListDataFactory == null || !(mListDataFactory instanceof AbstractMemListDataFactory)){
			mListDataFactory	= (AbstractListDataFactory)ReflectHelper.newInstance(mContentFactoryClassName,
					new Class[]{Activity.class, Collection.class},
					new Object[]{this, data});
		}
		return mListDataFactory;
	}

	private AbstractListDataFactory createListDataFactoryForUrl(Collection data) {
		// Same rule as the memory builder, but it keeps an existing factory only if it is a JSON
		// one.
		if(mListDataFactory == null || !(mListDataFactory instanceof AbstractJsonListDataFactory)){
			mListDataFactory	= (AbstractListDataFactory)ReflectHelper.newInstance(mContentFactoryClassName,
					new Class[]{Activity.class, Collection.class},
					new Object[]{this, data});
		}
		return mListDataFactory;
	}
}
