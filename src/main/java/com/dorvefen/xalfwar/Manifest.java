package com.dorvefen.xalfwar;

/**
 * Wrapper class for the Android Manifest properties.
 */
public final class Manifest {
	/**
	 * Holds the package-scoped C2D_MESSAGE permission name used for push delivery.
	 */
	public static final class permission {
		public static final String C2D_MESSAGE = "com.dorvefen.xalfwar.permission.C2D_MESSAGE";
	}
}
