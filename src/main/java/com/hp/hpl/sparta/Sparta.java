/*
 * Global hooks for string interning and cache creation; the setters replace the strategy used by
 * every later call.
 */
package com.hp.hpl.sparta;

public class Sparta {

	private static Sparta$Internment internment = new DefaultInternment();
	private static Sparta$CacheFactory cacheFactory = new DefaultCacheFactory();

	static Sparta$Cache createCache() {
		return cacheFactory.create();
	}

	public static String intern(String s) {
		return internment.intern(s);
	}

	public static void setCacheFactory(Sparta$CacheFactory factory) {
		cacheFactory = factory;
	}

	public static void setInternment(Sparta$Internment m) {
		internment = m;
	}

}
