/*
 * Declares a callback that receives the SearchAction chosen in a header navigation.
 */
package com.telvono.network.ui.search.interfaces.listeners;

import com.telvono.network.SearchAction;

public interface IHeaderNavigationListener {
	public void navigationItemSelected(SearchAction firstVisibleItem) ;
}
