/*
 * Offers one load method per value type; each abstract base in this package makes two of them
 * final and returns null from them.
 */
package com.cn.dd.fire;

/**
 * @Description: 按类型加载数据的接口，子类只实现其中一种类型。
 */
public interface LazyLoader {

	Long loadInt();

	Double loadFloat();

	String loadString();

}
