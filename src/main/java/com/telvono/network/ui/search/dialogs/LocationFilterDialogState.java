/*
 * Presents a caller-supplied list of states, or of any region kind given a different title, and
 * reports the tapped one through Callbacks before dismissing. setStates, setSelectedState,
 * setTitleString and setCallbacks are read when the view is built, so they must be called first. A
 * null or empty list leaves the view without an adapter, and onResume then closes the dialog. The
 * header elevation while scrolling and the fixed big-screen width match the country dialog.
 */
package com.telvono.network.ui.search.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.telvono.becore.R;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.ui.search.adapters.LocationFilterListItemArrayAdapter;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;

import java.util.List;

public class LocationFilterDialogState extends DialogFragment {

	private static final String BUNDLE_KEY_SELECTED_STATE = "BUNDLE_KEY_SELECTED_STATE";
	/**
	 * String resource id for the dialog title, applied in onCreateView.
	 */
	private int titleString;

	public interface Callbacks {
		public void onLocationStateSelected(StateDTO location);
	}

	private static final ILogger logger = LoggerFactory
			.getLogger(LocationFilterDialogState.class);
	private Context context;
	private List<StateDTO> states;
	private Callbacks callbacks;
	private StateDTO selectedStateDTO;

	/**
	 * The title defaults here to the state label, so a dialog without setTitleString still shows
	 * that label.
	 */
	public LocationFilterDialogState(){
		super();
		titleString = R.string.location_filter_dialog_state_label;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The imported R is com.telvono.becore.R, so app resources here need the fully qualified
		// com.telvono.behance.R.
		setStyle(STYLE_NO_FRAME, com.telvono.behance.R.style.FilterDialogTheme);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(com.telvono.behance.R.layout.dialog_fragment_search_sort_option_filter,
				null);

		((TextView) rootView.findViewById(com.telvono.behance.R.id.sortOptionTitle))
				.setText(titleString);
		final View header = rootView.findViewById(com.telvono.behance.R.id.sortOptionTitleContainer);
		
		ListView stateListView = (ListView) rootView
				.findViewById(com.telvono.behance.R.id.sortOptionListView);
		stateListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
			
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
				
				// While the first row is visible, the header elevation is 0 when that row's top is
				// at 0 and the toolbar elevation otherwise; the catch covers platforms missing
				// translationZ.
				if(firstVisibleItem == 0 && view.getChildAt(0) != null){
					try{
						header.animate().translationZ(view.getChildAt(0).getTop()==0?0f:context.getResources().getDimensionPixelSize((R.dimen.toolbar_elevation))).setDuration(50).start();
					}catch(NoSuchMethodError e){
						logger.error(e, "Problem while showing states list");
					}
				}
			}
		});
		// With no states, the list gets no adapter or click listener.
		if (states != null && states.size() > 0) {
			stateListView.setAdapter(new LocationFilterListItemArrayAdapter<StateDTO>(getActivity(), selectedStateDTO, states));
			stateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
					handleStateSelection(adapter, position);
				}
			});
			
		}
		

		return rootView;
	}

	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	public void setStates(List<StateDTO> states) {
		this.states = states;
	}

	private void handleStateSelection(AdapterView<?> adapter, int position) {
		// The position maps straight into states because the adapter shows that list unchanged.
		selectedStateDTO = states.get(position);
		notifyListenersAndCloseDialog(selectedStateDTO);
	}

	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	/**
	 * The listener is called only when set, and dismissal happens either way.
	 */
	private void notifyListenersAndCloseDialog(StateDTO state) {
		if (callbacks != null) {
			callbacks.onLocationStateSelected(state);
		}
		getDialog().dismiss();
	}

	public void setSelectedState(StateDTO selectedStateDTO) {
		this.selectedStateDTO = selectedStateDTO;
	}
	
	@Override
	public void onStart() {
	    super.onStart();

	    if (getDialog() != null) {
		    // The big_screen flag comes from the app resources and the width from the becore
		    // resources.
		    if (getActivity() != null && getActivity().getResources().getBoolean(com.telvono.behance.R.bool.big_screen) == true) {
		    	int filterDialogWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.global_filter_dialog_width);
		            getDialog().getWindow().setLayout(filterDialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		    }
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// An empty or missing list closes the dialog as soon as it resumes.
		if(states == null || states.size() <= 0){
			getDialog().dismiss();
		}
	}

	/**
	 * Must be called before onCreateView to change the title; later calls do not update a view
	 * already built.
	 */
	public void setTitleString(int titleString) {
		this.titleString = titleString;
	}
}
