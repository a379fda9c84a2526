/*
 * Lets a header ask its host to navigate to the chosen item.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.dto.HeaderNavigationItemDTO;

public interface IHeaderNavigationCallbacksListener {
	public void onNavigationRequested(HeaderNavigationItemDTO oNavigationItem);
}
