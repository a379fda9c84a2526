/*
 * No-argument callbacks that show or hide the login container.
 */
package com.telvono.network.interfaces.listeners;

public interface IShowHideLoginContainerListener {
	void hideLoginContainer();
	void showLoginContainer();
}
