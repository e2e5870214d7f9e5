/*
 * Makes loadFloat and loadString final and null-returning, leaving loadInt as the one method a
 * subclass writes.
 */
package com.cn.dd.fire;

/**
 * @Description: 就做些限制，让开发者只能写Int的子类而已
 */
public abstract class IntLazyLoader implements LazyLoader {

	@Override
	public final Double loadFloat() {
		return null;
	}

	@Override
	public final String loadString() {
		return null;
	}
}
