/*
 * Declares getItemType, which ItemProxy implements to report its type key string.
 */
package com.cn.dd.widget.list;

/**
 * item所指定的item数据提供者类的类型；
 */
public interface ItemType {
	String getItemType();
}
