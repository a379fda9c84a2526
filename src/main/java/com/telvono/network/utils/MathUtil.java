package com.telvono.network.utils;

public class MathUtil {

	/**
	 * @return the current value moved towards the new one by the given share of their difference:
	 * 0 keeps the current value, 1 gives the new one.
	 */
	public static float addProportionalDifference(float currentValue, float newValue, float proportion) {
		return currentValue + (newValue - currentValue) * proportion;
	}
}
