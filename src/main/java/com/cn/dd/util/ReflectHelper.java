/*
 * classDerivedFrom and both newInstance variants resolve the class through forName. newInstance
 * then calls the public constructor that matches the given parameter types.
 */
package com.cn.dd.util;

/**
 * Class lookups by name; failures are rethrown as RuntimeException, never returned as null.
 */
public class ReflectHelper {

	public static boolean classDerivedFrom(String className, Class<?> base) {
		return base.isAssignableFrom(forName(className));
	}

	public static Object newInstance(String className) {
		// Empty type and argument arrays select the public no-argument constructor.
		return newInstance(className, new Class<?>[0], new Object[0]);
	}

	public static Object newInstance(String className, Class<?>[] types, Object[] args) {
		try {
			// getConstructor finds only public constructors, and args must match types in count
			// and order. A RuntimeException thrown by forName is also caught here and wrapped a
			// second time.
			return forName(className).getConstructor(types).newInstance(args);
		} catch (Exception e) {
			throw new RuntimeException("cannot create " + className, e);
		}
	}

	private static Class<?> forName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}
