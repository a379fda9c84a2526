/*
 * No-argument callback raised when an IMS token is found invalid.
 */
package com.telvono.network.interfaces.listeners;

public interface IIMSTokenInvalidListener {
	public void onIMSTokenInvalid();
}
