/*
 * Lets the host activity give a fragment its title and data factory.
 */
package com.cn.dd.widget.list.template;

public interface IFragmentInfo {
	void setInfo(String title, AbstractListDataFactory df);
}
