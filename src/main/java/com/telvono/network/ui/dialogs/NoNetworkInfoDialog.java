/*
 * Tells the user there is no network. The Reload button asks ConnectivityManager for the active
 * network and notifies the callbacks only when it is connected. Cancelling the dialog finishes the
 * host activity. getInstance sets no callbacks, so the host has to call setCallbacks.
 */
package com.telvono.network.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvono.behance.R;

public class NoNetworkInfoDialog extends DialogFragment implements View.OnClickListener, DialogInterface.OnCancelListener {
	
	private Callbacks callbacks;
	
	private View rootView;
	
	public static NoNetworkInfoDialog getInstance() {
		return new NoNetworkInfoDialog();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NORMAL, R.style.NoNetworkInfoDialogTheme);
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_fragment_no_network_info, container, false);
		
		View reloadBtn = rootView.findViewById(R.id.noNetworkInfoDialogReloadBtn);
		reloadBtn.setOnClickListener(this);
		
		// Cancel events from the dialog are routed to onCancel here.
		getDialog().setOnCancelListener(this);
		return rootView;
	}
	
	@Override
	public void onCancel(DialogInterface dialogInterface) {
		// Cancelling does not just close the dialog; it also finishes the host activity, so the
		// user is never left there without a network.
		dialogInterface.cancel();
		getActivity().finish();
	}
	
	@Override
	public void onClick(View clickedView) {
		if (clickedView.getId() == R.id.noNetworkInfoDialogReloadBtn) {
			// check if network is now available, if yes, then notify the callbacks
			ConnectivityManager connectivityManager = (ConnectivityManager)getActivity().getSystemService( Context.CONNECTIVITY_SERVICE );
		    // getActiveNetworkInfo returns null when there is no active network. In that case, or
		    // when the network is not connected, the click does nothing and the dialog stays open.
		    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		    if (networkInfo != null && networkInfo.isConnected()) {
		    	// Even with a connection, nothing happens if no callbacks were set.
		    	if (callbacks != null) {
		    		callbacks.onNetworkInfoDialogNetworkAvailable();
		    	}
		    }
		}
	}

	
	
	
	public Callbacks getCallbacks() {
		return callbacks;
	}

	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	/**
	 * Callback interface to be implemented by the host of this dialog
	 *
	 */
	public interface Callbacks {
		
		/**
		 * Callback indicating to the activity that network is now available
		 */
		void onNetworkInfoDialogNetworkAvailable();
	}


	
}
