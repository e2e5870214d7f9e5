/*
 * Makes loadInt and loadFloat final and null-returning, so a subclass implements only loadString.
 */
package com.cn.dd.fire;

/**
 * @Description: 就做些限制，让开发者只能写String的子类而已
 */
public abstract class TextLazyLoader implements LazyLoader {

	@Override
	public final Long loadInt() {
		return null;
	}

	@Override
	public final Double loadFloat() {
		return null;
	}
}
