/*
 * Fixes loadInt and loadString as final methods returning null, so a subclass can only supply
 * loadFloat.
 */
package com.cn.dd.fire;

/**
 * @Description: 就做些限制，让开发者只能写Float的子类而已
 */
public abstract class FloatLazyLoader implements LazyLoader {
	@Override
	public final Long loadInt() {
		return null;
	}

	@Override
	public final String loadString() {
		return null;
	}
}
