/*
 * Lets the user search for a company and pick one as a filter. Text of two or more characters is
 * passed to the shared CompanyFilterDataManager. The results come back through the
 * ICompaniesFiltersDataManagerListener callbacks and rebuild the list. The list always starts with
 * a made-up "all companies" row, and a search with no results adds a made-up "no results" row.
 * Both made-up rows use id -1 and do nothing when tapped. The dialog registers itself with the
 * manager in onCreateView and unregisters in onDetach. Tapping a real company stores it, tells the
 * listener and dismisses the dialog.
 */
package com.telvono.network.ui.search.dialogs;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetCompaniesAsyncTaskParams;
import com.telvono.network.datamanagers.CompanyFilterDataManager;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.interfaces.listeners.ICompaniesFiltersDataManagerListener;
import com.telvono.network.ui.search.adapters.CompanyFilterListItemArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompanyFilterDialog extends DialogFragment implements  ICompaniesFiltersDataManagerListener{
	private static final ILogger logger = LoggerFactory.getLogger(CompanyFilterDialog.class);
	private static final String BUNDLE_KEY_SELECTED_COMPANY = "BUNDLE_KEY_SELECTED_COMPANY";
	
	public interface Callbacks{
		public void onCompanySelected(TeamDTO selectedOption);
	}
	private View rootView;
	private Context context;
	private TeamDTO selectedCompany;
	private Callbacks callbacks;
	private EditText searchField;
	private CompanyFilterDataManager companiesFilterDataManager;
	private ListView companiesListView;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME, R.style.FilterDialogTheme);
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_fragment_search_sort_option_filter, null);
		// With nothing preselected, the adapter marks the "all companies" row. This needs context,
		// which onAttach has already set.
		if(selectedCompany == null){
			selectedCompany = getAllCompanies();
		}
        companiesFilterDataManager = CompanyFilterDataManager.getInstance();
        // Every later search result reaches this dialog through the two callbacks below, until
        // onDetach removes it.
        companiesFilterDataManager.addListener(this);
        
		TextView companyFilterTitle = (TextView)rootView.findViewById(R.id.sortOptionTitle);
		companyFilterTitle.setText(R.string.company_filter_label);
		
		searchField = (EditText) rootView.findViewById(R.id.sortOptionEditText);
		
		searchField.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Example: typing "a" resets the list to the "all companies" row alone, and typing
				// "ab" starts a search.
				if(s.length() >= 2){
					searchForCompanies(s.toString());
				}else{
					setCompaniesListAdapter(null);
				}
				
			}
		});
		searchField.setOnEditorActionListener(new TextView.OnEditorActionListener(){

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// The keyboard Go action searches no matter how long the text is, so a
				// one-character query can be sent this way.
				if(actionId == EditorInfo.IME_ACTION_GO){
					searchForCompanies(v.getText().toString());
					handled = true;
				}
				return handled;
			}
			
		});
		// This dialog reuses the sort-option layout and uses its search field, which the sort
		// dialog does not.
		searchField.setVisibility(View.VISIBLE);
		
		final View header = rootView.findViewById(R.id.sortOptionTitleContainer);
        companiesListView = (ListView) rootView.findViewById(R.id.sortOptionListView);
		companiesListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
			
			@TargetApi(Build.VERSION_CODES.LOLLIPOP)
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Works only while the first row is at the top. If that row sits flush (top 0),
				// the header elevation goes to 0; if it is scrolled even partly, the header lifts
				// to toolbar_elevation. Either change animates over 50 ms.
				if (firstVisibleItem == 0 && view.getChildAt(0) != null) {
					try {
						header.animate().translationZ((view.getChildAt(0).getTop() == 0) ? 0 : context.getResources().getDimensionPixelSize(R.dimen.toolbar_elevation)).setDuration(50).start();
					} catch (NoSuchMethodError e) {
						logger.error(e, "Problem while showing companiesList"); 
					}
				}
			}
		});
		// The field is still empty at this point, so the list shows only the "all companies" row.
		setCompaniesListAdapter(null);
        companiesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				handleCompanySelection(parent, position);
			}
		});

		return rootView;
	}
	
	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		this.context = activity;
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		// Depends on onCreateView having set companiesFilterDataManager.
		companiesFilterDataManager.removeListener(this);
	}

	private void handleCompanySelection(AdapterView<?> parent, int position){
		Object item = parent.getItemAtPosition(position);
		if(item instanceof TeamDTO){
			TeamDTO selectedItem = (TeamDTO) item;
			// Rows with id -1 ("all companies" and "no results") are ignored, so the dialog stays
			// open when they are tapped.
			if(selectedItem.getId() != -1){
				selectedCompany = selectedItem;
				notifyListenersAndCloseDialog(selectedCompany);
			}
		}
	}
	
	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	private void notifyListenersAndCloseDialog(TeamDTO selectedCompany){
		if(callbacks != null){
			callbacks.onCompanySelected(selectedCompany);
		}
		getDialog().dismiss();
	}

	private void searchForCompanies(String companySearchStr){
		companiesFilterDataManager.searchForCompanies(companySearchStr);
	}
	
	@Override
	public void onCompaniesLoadingSuccess(GetCompaniesAsyncTaskParams params, final List<TeamDTO> companies) {
		setCompaniesListAdapter(companies);
	}

	@Override
	public void onCompaniesLoadingFailure(GetCompaniesAsyncTaskParams params, Exception exception) {
		// A failure is only logged. The list keeps whatever it showed before.
		logger.error(exception, "Problem loading Companies for [Search Str - %s]", params.getCompanySearchStr());
	}
	
	private void setCompaniesListAdapter(@Nullable final List<TeamDTO> companies){
		List<TeamDTO> newList;
		// The results are copied, so inserting the "all companies" row at index 0 does not change
		// the caller's list.
		if(companies != null && !companies.isEmpty()){
			newList = new ArrayList<>(companies);
		}else{
			newList = new ArrayList<>();
			// Checks the current field text, not the query these results answered.
			if(searchField.getText().length() >= 2){
				TeamDTO noResultsItem = new TeamDTO();
				noResultsItem.setDisplayName(getResources().getString(R.string.search_result_no_result_title));
				noResultsItem.setId(-1);
				newList.add(noResultsItem);
			}
		}
		// Example: results [A, B] give [All, A, B]. No results with "ab" typed give [All, No
		// results]. No results with "a" typed give [All].
		newList.add(0, getAllCompanies());
		
		CompanyFilterListItemArrayAdapter<TeamDTO> listItemAdapter = new CompanyFilterListItemArrayAdapter<TeamDTO>(getActivity(), selectedCompany, newList);
        companiesListView.setAdapter(listItemAdapter);
	}
	
	/**
	 * Builds a new "all companies" row with id -1 on each call. It reads resources through
	 * context, so it works only after onAttach.
	 */
	private TeamDTO getAllCompanies(){
		TeamDTO noPeopleSelected = new TeamDTO();
		noPeopleSelected.setDisplayName(context.getResources().getString(R.string.search_all_companies));
		noPeopleSelected.setId(-1);
		return noPeopleSelected;
	}
	
	public void setSelectedCompany(TeamDTO selectedCompany) {
		this.selectedCompany = selectedCompany;
	}
}
