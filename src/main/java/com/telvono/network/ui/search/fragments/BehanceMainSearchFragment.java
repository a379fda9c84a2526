/*
 * Declares what every main search fragment must provide: its SearchAction and tag, handling a
 * navigation selection, and accepting a header-navigation listener.
 */
package com.telvono.network.ui.search.fragments;

import androidx.fragment.app.Fragment;

import com.telvono.network.SearchAction;
import com.telvono.network.ui.search.interfaces.listeners.IHeaderNavigationListener;

public abstract class BehanceMainSearchFragment extends Fragment{
	
	public abstract SearchAction getSearchAction();
	public abstract void handleNavigationSelection(SearchAction searchAction);
	public abstract String getSearchFragmentTag();
	public abstract void setNavigationSelectionListener(IHeaderNavigationListener listener);

}
