/*
 * Lets the user pick a country, then a state where the country has one, then a city, and hands the
 * three picks to Callbacks when the close button is pressed. A ViewFlipper holds four pages: the
 * main summary and lists of countries, states and cities. The summary rows open the list pages and
 * the section back buttons return to the summary. The lists are filled by
 * LocationFiltersDataManager, which calls back into the listener methods near the end. A spinner
 * is shown during each request, and the loadingInProgress flag set with it blocks page switches
 * until a result arrives. Picks and the visible page are kept in the saved-state bundle; on first
 * creation they are read from the fragment arguments instead.
 */
package com.telvono.network.ui.search.dialogs;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.ViewFlipper;

import com.telvono.behance.R;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.asynctasks.params.GetCitiesAsyncTaskParams;
import com.telvono.network.datamanagers.LocationFiltersDataManager;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.interfaces.listeners.ILocationFiltersDataManagerListener;
import com.telvono.network.ui.search.adapters.LocationFilterListItemArrayAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the back, close and summary-row views; onClick sorts them
 * first by view id and then by ClickTagData tag.
 */
public class LocationFilterDialog extends DialogFragment implements OnClickListener, ILocationFiltersDataManagerListener {
 
  /**
   * Public so a caller can put a starting selection into the arguments bundle; onSaveInstanceState
   * writes the same keys, so onCreateView reads either source the same way.
   */
  public static final String   INSTANCE_STATE_KEY_SELECTED_COUNTRY = "INSTANCE_STATE_KEY_SELECTED_COUNTRY";
  public static final String   INSTANCE_STATE_KEY_SELECTED_STATE   = "INSTANCE_STATE_KEY_SELECTED_STATE";
  public static final String   INSTANCE_STATE_KEY_SELECTED_CITY    = "INSTANCE_STATE_KEY_SELECTED_CITY";
  
  /**
   * Private because only onSaveInstanceState writes it; the stored page is reopened only when its
   * index is above 0.
   */
  private static final String INSTANCE_STATE_KEY_LAST_DISPLAYED_CHILD_INDEX = "INSTANCE_STATE_KEY_LAST_DISPLAYED_CHILD_INDEX";

  /**
   * Child positions inside the ViewFlipper; setDisplayedChild uses them directly, so they must
   * match the order of the flipper's children in the layout.
   */
  private static final int MAIN_VIEW_DISPLAY_INDEX                 = 0;
  private static final int COUNTRIES_VIEW_DISPLAY_INDEX            = 1;
  private static final int STATES_VIEW_DISPLAY_INDEX               = 2;
  private static final int CITIES_VIEW_DISPLAY_INDEX               = 3;
  
  private static final ILogger logger = LoggerFactory.getLogger(LocationFilterDialog.class);
  
  /**
   * Set as tags on the three summary rows so onClick knows which list page to open; compared with
   * == because enum constants are single instances.
   */
  private static enum ClickTagData {
    SHOW_COUNTRIES_VIEW,
    SHOW_STATES_VIEW,
    SHOW_CITIES_VIEW
  }
  
  /**
   * The state and city passed here can be null, for example right after a new country is chosen
   * and before its states arrive.
   */
  public interface Callbacks {
    
    public void onLocationFilterDone(CountryDTO selectedCountryDTO, StateDTO selectedStateDTO, CityDTO selectedCityDTO);
  }
  
  private View                                     rootView;
  
  private View                                     progressSpinner;
  
  private LocationFiltersDataManager               locationFiltersDataManager;
  
  private EditText                                 citySearchStrEditText;
  
  /**
   * True exactly while the spinner is visible. The display*View methods return early while it is
   * set, and onResume uses it to detect a countries result lost while the listener was removed.
   */
  private boolean                                  loadingInProgress;
  
  /**
   * The country is replaced with the world-wide placeholder by getSelectedCountry once the view is
   * built. State and city are set to null when a parent pick changes, and to placeholder objects
   * when their summary rows are shown.
   */
  private CountryDTO                               selectedCountryDTO;
  private StateDTO                                 selectedStateDTO;
  private CityDTO                                  selectedCityDTO;
  
  private View                                     selectedStateContainer;
  private ListView                                 statesListView;
  
  private View                                     selectedCityContainer;
  private ListView                                 citiesListView;
  
  private ViewFlipper                              viewFlipper;
  private TextView																	selectedCountryTxtView;
  private TextView                                 selectedStateTxtView;
  private TextView                                 selectedCityTxtView;
  
  private ListView                                 countriesListView;
  private Callbacks                                callbacks;
  
  /**
   * Set in onSaveInstanceState after the listener is removed; onResume adds the listener back only
   * when this is true.
   */
  private boolean                                  listenerRemovedOnSave;
  
  /**
   * The callbacks field is not written to the saved state, so callers must call setCallbacks again
   * on any recreated instance.
   */
  public static LocationFilterDialog getInstance() {
    
    LocationFilterDialog dialogInstance = new LocationFilterDialog();
    
    return dialogInstance;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    
    super.onCreate(savedInstanceState);
    
    // On big screens onStart also gives the frameless window a fixed size.
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FilterDialogTheme);
  }
  
  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.dialog_fragment_search_location_filter, container, false);
    
    View backButton = rootView.findViewById(R.id.locationFilterDialogBackBtn);
    backButton.setOnClickListener(new OnClickListener() {
      
      @Override
      public void onClick(View v) {
        
        // Leaves without calling onLocationFilterDone, unlike the close button.
        LocationFilterDialog.this.dismiss();
        
      }
    });
    
    viewFlipper = (ViewFlipper) rootView.findViewById(R.id.locationFilterDialogViewFlipper);
    
    // Saved state takes priority: after recreation the bundle from onSaveInstanceState is used,
    // otherwise the arguments given at creation. Both may be null.
    Bundle arguments = this.getBundleArguments(savedInstanceState);
    int indexOfViewToDisplay = 0;
    if(arguments!=null) {
      
      indexOfViewToDisplay = arguments.getInt(INSTANCE_STATE_KEY_LAST_DISPLAYED_CHILD_INDEX, 0);
      
      // Each field is filled only while still null, so picks this instance already holds are not
      // overwritten. A stored value of the wrong type fails the instanceof check and is ignored.
      if (this.selectedCountryDTO==null) {
      
        Serializable selectedCountry = arguments.getSerializable(INSTANCE_STATE_KEY_SELECTED_COUNTRY);
        if(selectedCountry instanceof CountryDTO)   selectedCountryDTO = (CountryDTO)selectedCountry;
      }
      
      if (selectedStateDTO==null) {
        
        Serializable selectedState = arguments.getSerializable(INSTANCE_STATE_KEY_SELECTED_STATE);
        if(selectedState instanceof StateDTO)   selectedStateDTO = (StateDTO)selectedState;
      }
      
      if (selectedCityDTO==null) {
        
        Serializable selectedCity = arguments.getSerializable(INSTANCE_STATE_KEY_SELECTED_CITY);
        if(selectedCity instanceof CityDTO)   selectedCityDTO = (CityDTO)selectedCity;
      }
    }
    
		// With no country, or the world-wide placeholder, the countries page is forced open
		// whatever page was saved. For example, a saved index of 3 with a world-wide country still
		// opens page 1.
		if (selectedCountryDTO==null || selectedCountryDTO.getId().equals("WORLD_WIDE_COUNTRY_ID")) {
			indexOfViewToDisplay = COUNTRIES_VIEW_DISPLAY_INDEX;
			AnalyticsAgent.logPageView(AnalyticsPageViewId.SEARCH_COUNTRY);
		}
		
    // Index 0 is the flipper's default child, so no call is needed for it.
    if(indexOfViewToDisplay>0) {
      viewFlipper.setDisplayedChild(indexOfViewToDisplay);
    }
    
    progressSpinner = rootView.findViewById(R.id.locationFilterDialogProgressSpinner);
    
    // SELECTED STATE
    this.selectedStateContainer = rootView.findViewById(R.id.locationFilterDialogSelectedStateContainer);
    selectedStateContainer.setTag(ClickTagData.SHOW_STATES_VIEW);
    selectedStateContainer.setOnClickListener(this);
    
    // STATES LIST
    statesListView = (ListView) rootView.findViewById(R.id.locationFilterDialogStatesListView);
    statesListView.setOnItemClickListener(new OnItemClickListener() {
      
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
        handleStateListItemClick(parent, position);
        
        AnalyticsAgent.logPageView(AnalyticsPageViewId.SEARCH_STATE);
        
      }
    });
    
    // SELECTED CITY
    this.selectedCityContainer = rootView.findViewById(R.id.locationFilterDialogSelectedCityContainer);
    selectedCityContainer.setTag(ClickTagData.SHOW_CITIES_VIEW);
    selectedCityContainer.setOnClickListener(this);
    this.selectedCityTxtView = (TextView) rootView.findViewById(R.id.locationFilterDialogSelectedCityTxtView);
    
    // CITIES LIST
    citiesListView = (ListView) rootView.findViewById(R.id.locationFilterDialogCitiesListView);
    citiesListView.setOnItemClickListener(new OnItemClickListener() {
      
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
        handleCityListItemClick(parent, position);
        
        AnalyticsAgent.logPageView(AnalyticsPageViewId.SEARCH_CITY);
      }
    });
    // Hides the keyboard when the results are touched; returning false leaves scrolling and item
    // clicks to the list.
    citiesListView.setOnTouchListener(new OnTouchListener() { 
      
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        
        return false;
      }
    });
    
    // CITY SEARCH EDIT TEXT
    citySearchStrEditText = (EditText) rootView.findViewById(R.id.locationFilterDialogCitySearchStrEditText);
    citySearchStrEditText.addTextChangedListener(new TextWatcher() {
      
      public void onTextChanged(CharSequence s, int start, int before, int count) {}
      
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      
      public void afterTextChanged(Editable s) {
        
        // A search starts only at three or more characters and runs again on every later edit.
        // Shorter text can still be searched with the keyboard's Go action.
        if (s.length()>=3) {
          
          searchForCities(s.toString());
        }
      }
    });
    this.citySearchStrEditText.setOnEditorActionListener(new OnEditorActionListener() {
      
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        
        boolean handled = false;
        // Only the Go action is consumed; other actions return false and keep their default
        // behaviour.
        if (actionId==EditorInfo.IME_ACTION_GO) {
          
          searchForCities(v.getText().toString());
          
          handled = true;
        }
        
        return handled;
      }
    });
    
    // CLOSE BUTTON
    View closeDialogBtn = rootView.findViewById(R.id.locationFilterDialogCloseDialogBtn);
    closeDialogBtn.setOnClickListener(this);
    
    // BACK BUTTONS
    View citiesSectionBackBtn = rootView.findViewById(R.id.locationFilterDialogCitiesSectionBackBtn);
    citiesSectionBackBtn.setOnClickListener(this);
    
    View countriesSectionBackBtn = rootView.findViewById(R.id.locationFilterDialogCountriesSectionBackBtn);
    countriesSectionBackBtn.setOnClickListener(this);
    
    View statesSectionBackBtn = rootView.findViewById(R.id.locationFilterDialogStatesSectionBackBtn);
    statesSectionBackBtn.setOnClickListener(this);
    
    // Must run before the state and city rows below are used. It sets the
    // locationFiltersDataManager field that loadStates needs, and it replaces a null country with
    // the world-wide placeholder.
    createCountriesListView();
    
    if(selectedCountryDTO!=null) {
      
      String selectedCountryId = selectedCountryDTO.getId();
      
      // Only countries listed in COUNTRY_CODES_FOR_LOAD_STATES have a state level, so states are
      // requested and the state row is shown. Other real countries go straight to the city row,
      // and the world-wide choice shows neither row.
      if(CountryDTO.COUNTRY_CODES_FOR_LOAD_STATES.contains(selectedCountryId)) {
        
        loadStates(selectedCountryId);
        
        displaySelectedStateItemInMainView();
      }
      else {
        
        if(!selectedCountryId.equals("WORLD_WIDE_COUNTRY_ID")) {
          
          displaySelectedCityItemInMainView();
        }
      }
      
    }
    
    // A restored city is shown even when the branch above did not show the city row.
    if(selectedCityDTO!=null) {
      
      displaySelectedCityItemInMainView();
    }
    
    return rootView;
  }

	/**
	 * Returns savedInstanceState when present, otherwise the fragment arguments.
	 */
	private Bundle getBundleArguments(Bundle savedInstanceState) {
	  Bundle arguments = savedInstanceState;
		if(arguments == null) {
			arguments = getArguments(); 
		}
	  return arguments;
  }
  
  /**
   * The spinner is shown before the countries request, so loadingInProgress stays true until
   * onCountriesLoadingSuccess or onCountriesLoadingFailure clears it.
   */
  private void createCountriesListView() {
    
    // SELECTED COUNTRY
    View selectedCountryContainer = rootView.findViewById(R.id.locationFilterDialogSelectedCountryContainer);
    this.selectedCountryTxtView = (TextView) rootView.findViewById(R.id.locationFilterDialogSelectedCountryTxtView);
    // getSelectedCountry stores the world-wide placeholder when no country was picked, so
    // selectedCountryDTO is non-null from here on.
    this.selectedCountryTxtView.setText(getSelectedCountry().getDisplayName());
    selectedCountryContainer.setTag(ClickTagData.SHOW_COUNTRIES_VIEW);
    selectedCountryContainer.setOnClickListener(this);
    
    // COUNTRY LIST
    countriesListView = (ListView) rootView.findViewById(R.id.locationFilterDialogCountriesListView);
    countriesListView.setOnItemClickListener(new OnItemClickListener() {
      
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
        handleCountryListItemClick(parent, position);
        
      }
    });
    
    locationFiltersDataManager = LocationFiltersDataManager.getInstance();
    // The listener added here is removed again in onSaveInstanceState and in onDetach.
    this.locationFiltersDataManager.addListener(this);
    
    showProgressSpinner();
    locationFiltersDataManager.loadCountries();
  }
  
  /**
   * Moves the highlighted country in the list to the given one and redraws only when it differs
   * from the adapter's current mark. Nothing happens until onCountriesLoadingSuccess has set an
   * adapter.
   */
  private void updateSelectedCountryInCountriesListView(CountryDTO selectedCountry) {
    
    @SuppressWarnings("unchecked")
    LocationFilterListItemArrayAdapter<CountryDTO> listAdapter = (LocationFilterListItemArrayAdapter<CountryDTO>) 
      countriesListView.getAdapter();
    
    if(listAdapter!=null) {
      
      CountryDTO currentSelectedItem = (CountryDTO) listAdapter.getSelectedLocationDTO();
      if(!currentSelectedItem.equals(selectedCountry)) {
        
        listAdapter.setSelectedLocationDTO(selectedCountry);
        
        listAdapter.notifyDataSetChanged();
      }
    }
  }
  
  /**
   * getSelectedState puts the all-states placeholder into selectedStateDTO when none is picked, so
   * the row always has a name. The text view is looked up here because onCreateView does not bind
   * it.
   */
  private void displaySelectedStateItemInMainView() {
    
    selectedStateContainer.setVisibility(View.VISIBLE);
    selectedStateTxtView = (TextView) rootView.findViewById(R.id.locationFilterDialogSelectedStateTxtView);
    selectedStateTxtView.setText(getSelectedState().getDisplayName());
  }
  
  /**
   * Clears the pick together with hiding the row, so a hidden row never passes an old state to
   * onLocationFilterDone or to a city search.
   */
  private void hideSelectedStateItemInMainView() {
    
    selectedStateDTO = null;
    
    selectedStateContainer.setVisibility(View.GONE);
  }
  
  private void updateSelectedStateInStatesListView(StateDTO selectedState) {
    
    @SuppressWarnings("unchecked")
    LocationFilterListItemArrayAdapter<StateDTO> listAdapter = (LocationFilterListItemArrayAdapter<StateDTO>) 
      statesListView.getAdapter();
    
    if(listAdapter!=null) {
      
      StateDTO currentSelectedItem = (StateDTO) listAdapter.getSelectedLocationDTO();
      if(!currentSelectedItem.equals(selectedState)) {
        
        listAdapter.setSelectedLocationDTO(selectedState);
        
        listAdapter.notifyDataSetChanged();
      }
    }
  }
  
  /**
   * getSelectedCity puts the all-cities placeholder into selectedCityDTO when it is null, so
   * showing the row also sets a city pick.
   */
  private void displaySelectedCityItemInMainView() {
    
    selectedCityContainer.setVisibility(View.VISIBLE);
    this.selectedCityTxtView.setText(getSelectedCity().getDisplayName());
  }
  
  /**
   * Clears the city along with hiding its row, for the same reason as the state row.
   */
  private void hideSelectedCityItemInMainView() {
    
    selectedCityDTO = null;
    
    selectedCityContainer.setVisibility(View.GONE);
  }
  
  /**
   * Builds the list from a copy of the result, with the all-cities placeholder inserted first. A
   * null or empty result gives only that row; three results give four rows, with row 0 being all
   * cities. The adapter marks selectedCityDTO.
   */
  private void setCitiesListAdapter(List<CityDTO> result) {
    
    List<CityDTO> citiesList;
    if(result!=null && !result.isEmpty())   citiesList = new ArrayList<CityDTO>(result);
    else                                    citiesList = new ArrayList<CityDTO>();
    
    citiesList.add(0, this.getAllCitiesDTO());
    
    LocationFilterListItemArrayAdapter<CityDTO> citiesListAdapter = 
      new LocationFilterListItemArrayAdapter<CityDTO>(
                                              getActivity(),
                                              selectedCityDTO,
                                              citiesList);
    citiesListView.setAdapter(citiesListAdapter);
  }
  
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    
    int currentDisplayedChild = viewFlipper.getDisplayedChild();
		// Lets onCreateView reopen the same page, unless its country check forces the countries
		// page.
		outState.putInt(INSTANCE_STATE_KEY_LAST_DISPLAYED_CHILD_INDEX, currentDisplayedChild);
    
		outState.putSerializable(INSTANCE_STATE_KEY_SELECTED_COUNTRY, selectedCountryDTO);
		outState.putSerializable(INSTANCE_STATE_KEY_SELECTED_STATE, selectedStateDTO);
		outState.putSerializable(INSTANCE_STATE_KEY_SELECTED_CITY, selectedCityDTO);
    
    // After saving state, no data manager callbacks reach this instance. The listener is added
    // again in onResume, or when createCountriesListView runs from onCreateView.
    locationFiltersDataManager.removeListener(this);
    listenerRemovedOnSave = true;
  }
  
  @Override
  public void onResume() {
    
    super.onResume();
    
    if(listenerRemovedOnSave && locationFiltersDataManager!=null) {
      
      listenerRemovedOnSave = false;
      locationFiltersDataManager.addListener(this);
      
      // Results that arrived while the listener was removed were lost. Unless countries are still
      // loading, they are requested again, which fills the countries list and clears the spinner.
      if(loadingInProgress && !locationFiltersDataManager.isGetCountriesTaskInProgress()) {
        
        locationFiltersDataManager.loadCountries();
      }
    }
  }
  
  @Override
  public void onDetach() {
    
    super.onDetach();
    
    // Stops data manager callbacks once the fragment loses its activity, since the callbacks use
    // getActivity and the views.
    locationFiltersDataManager.removeListener(this);
  }
  
  @Override
  public void onClick(View clickedView) {
    
    // Back and close buttons are matched by id first; any other view is routed by its ClickTagData
    // tag, and a view with neither is ignored.
    Object clickedItemTag = clickedView.getTag();
    
    if (clickedView.getId()==R.id.locationFilterDialogCitiesSectionBackBtn || 
        clickedView.getId()==R.id.locationFilterDialogStatesSectionBackBtn || 
        clickedView.getId()==R.id.locationFilterDialogCountriesSectionBackBtn) {
      
      displayMainView();
      
      if(clickedView.getId()==R.id.locationFilterDialogCitiesSectionBackBtn) {
        
        // Only the cities back button clears the search text, the results, the spinner and the
        // keyboard.
        clearCitySearchResultsInDisplay();
      }
    }
    else if (clickedView.getId()==R.id.locationFilterDialogCloseDialogBtn) {
      
      notifyListenersAndCloseDialog();
    }
    else if(clickedItemTag instanceof ClickTagData) {
      
      if (clickedItemTag== ClickTagData.SHOW_COUNTRIES_VIEW) {
        
        displayCountriesView();
      }
      else if (clickedItemTag== ClickTagData.SHOW_STATES_VIEW) {
        
        displayStatesView();
      }
      else if(clickedItemTag == ClickTagData.SHOW_CITIES_VIEW) {
        
        displayCitiesView();
      }
    }
  }
  
  /**
   * Reports the three picks, then dismisses the dialog. With no callbacks set, the picks are
   * dropped.
   */
  private void notifyListenersAndCloseDialog() {
    
    if(this.getCallbacks()!=null) {
      
      this.getCallbacks().onLocationFilterDone(selectedCountryDTO, selectedStateDTO, selectedCityDTO);
    }
    
    this.getDialog().dismiss();
  }
  
  /**
   * Changing the country resets state and city, returns to the main page, and then picks the lower
   * rows by the same rules as onCreateView. For a country with states, the state row reappears
   * only when onStatesLoadingSuccess runs.
   */
  private void handleCountryListItemClick(AdapterView<?> parent, int position) {

    Object selectedObject = parent.getItemAtPosition(position);
    if(selectedObject instanceof CountryDTO) {

      selectedStateContainer.setVisibility(View.GONE);
      selectedStateDTO = null;

      selectedCountryDTO = (CountryDTO) selectedObject;
      this.selectedCountryTxtView.setText(selectedCountryDTO.getDisplayName());
      
      displayMainView();
      
      hideSelectedStateItemInMainView();
      hideSelectedCityItemInMainView();
      
      String selectedCountryId = selectedCountryDTO.getId();
      
      if(CountryDTO.COUNTRY_CODES_FOR_LOAD_STATES.contains(selectedCountryId)) {
        
        loadStates(selectedCountryId);
      }
      else {
        
        if(!selectedCountryId.equals("WORLD_WIDE_COUNTRY_ID")) {
          
          displaySelectedCityItemInMainView();
        }
      }
    }
  }
  
  /**
   * Choosing a state resets the city. The all-states entry hides the city row; any other state
   * shows the row with the all-cities placeholder.
   */
  private void handleStateListItemClick(AdapterView<?> parent, int position) {
    
    Object selectedObject = parent.getItemAtPosition(position);
    if(selectedObject instanceof StateDTO) {
      
      selectedStateDTO = (StateDTO) selectedObject;
      selectedStateTxtView.setText(selectedStateDTO.getDisplayName());
      
      displayMainView();
      
      selectedCityDTO = null;
      
      if(!selectedStateDTO.getId().equals("ALL_STATES_ID")) {
        
        displaySelectedCityItemInMainView();
      }
      else {
        
        hideSelectedCityItemInMainView();
      }
    }
  }
  
  /**
   * Returns to the main page and clears the search, which also hides the spinner and the keyboard.
   */
  private void handleCityListItemClick(AdapterView<?> parent, int position) {
    
    Object selectedObject = parent.getItemAtPosition(position);
    if(selectedObject instanceof CityDTO) {
      
      selectedCityDTO = (CityDTO) selectedObject;
      selectedCityTxtView.setText(selectedCityDTO.getDisplayName());
      
      displayMainView();
      
      clearCitySearchResultsInDisplay();
    }
  }
  
  /**
   * The same enter and exit animations are set before every page change.
   */
  private void displayMainView() {
    
    viewFlipper.setInAnimation(getActivity(), R.anim.dialog_enter);
    viewFlipper.setOutAnimation(getActivity(), R.anim.dialog_exit);
    
    viewFlipper.setDisplayedChild(MAIN_VIEW_DISPLAY_INDEX);
  }
  
  /**
   * Ignored while any request runs. If the countries request is still pending, the spinner is
   * shown again; otherwise the highlighted country is synced with selectedCountryDTO.
   */
  private void displayCountriesView() {
    
    if(loadingInProgress) {
      
      return;
    }
    
    viewFlipper.setInAnimation(getActivity(), R.anim.dialog_enter);
    viewFlipper.setOutAnimation(getActivity(), R.anim.dialog_exit);
    
    viewFlipper.setDisplayedChild(COUNTRIES_VIEW_DISPLAY_INDEX);
    
    if(this.locationFiltersDataManager.isGetCountriesTaskInProgress()) {
      
      showProgressSpinner();
    }
    else {
      
      updateSelectedCountryInCountriesListView(selectedCountryDTO);
      
      hideProgressSpinner();
    }
  }
  
  /**
   * Ignored while loading. The highlighted state is synced before the switch, so the list opens
   * showing the current pick.
   */
  private void displayStatesView() {
    
    if(loadingInProgress) {
      
      return;
    }
    
    updateSelectedStateInStatesListView(selectedStateDTO);
       
    viewFlipper.setInAnimation(getActivity(), R.anim.dialog_enter);
    viewFlipper.setOutAnimation(getActivity(), R.anim.dialog_exit);
    
    viewFlipper.setDisplayedChild(STATES_VIEW_DISPLAY_INDEX);
  }
  
  /**
   * Ignored while loading. The page opens with only the all-cities row. The search field gets
   * focus and the keyboard opens only after the slide-in animation has finished.
   */
  private void displayCitiesView() {
    
    if(loadingInProgress) {
      
      return;
    }
    
    setCitiesListAdapter(null);
    
    viewFlipper.setInAnimation(getActivity(), R.anim.dialog_enter);
    viewFlipper.setOutAnimation(getActivity(), R.anim.dialog_exit);
    
    Animation inAnimation = viewFlipper.getInAnimation();
    inAnimation.setAnimationListener(new AnimationListener() {
      
      @Override
      public void onAnimationStart(Animation animation) {}
      
      @Override
      public void onAnimationRepeat(Animation animation) {}
      
      @Override
      public void onAnimationEnd(Animation animation) {
        
        citySearchStrEditText.requestFocus();
        
        InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(citySearchStrEditText, 0);  
      }
    });
    
    viewFlipper.setDisplayedChild(CITIES_VIEW_DISPLAY_INDEX);
  }
  
  /**
   * Fills selectedCountryDTO with the world-wide placeholder when it is null; callers rely on this
   * side effect as well as on the return value.
   */
  private CountryDTO getSelectedCountry() {
    
    if(selectedCountryDTO==null) {
      
      CountryDTO worldWideCountry = getWorldWideCountryDTO();
      
      this.selectedCountryDTO = worldWideCountry;
    }
    
    return selectedCountryDTO;
  }

  /**
   * Builds a new placeholder on each call. Its id is the value that onCreateView and
   * handleCountryListItemClick test to skip the state and city rows.
   */
  private CountryDTO getWorldWideCountryDTO() {
    CountryDTO worldWideCountry = new CountryDTO();
    
    worldWideCountry.setDisplayName(getResources().getString(R.string.location_filter_dialog_country_worldwide_label));
    worldWideCountry.setId("WORLD_WIDE_COUNTRY_ID");
    
    return worldWideCountry;
  }
  
  /**
   * Lazily fills selectedStateDTO with the all-states placeholder, in the same way as
   * getSelectedCountry.
   */
  private StateDTO getSelectedState() {
    
    if(selectedStateDTO==null) {
      
      StateDTO allStates = getAllStatesDTO();
      
      this.selectedStateDTO = allStates;
    }
    
    return selectedStateDTO;
  }

  /**
   * handleStateListItemClick compares against this id to hide the city row.
   */
  private StateDTO getAllStatesDTO() {
    StateDTO allStates = new StateDTO();
    
    allStates.setDisplayName(getResources().getString(R.string.location_filter_dialog_all_states_label));
    allStates.setId("ALL_STATES_ID");
    
    return allStates;
  }
  
  private CityDTO getSelectedCity() {
    
    if(selectedCityDTO==null) {
      
      CityDTO allCities = getAllCitiesDTO();
      
      this.selectedCityDTO = allCities;
    }
    
    return selectedCityDTO;
  }

  /**
   * Inserted as row 0 of every city list, and used by getSelectedCity as the default pick.
   */
  private CityDTO getAllCitiesDTO() {
    
    CityDTO allCities = new CityDTO();
    
    allCities.setDisplayName(getResources().getString(R.string.location_filter_dialog_all_cities_label));
    allCities.setId("ALL_CITIES_ID");
    
    return allCities;
  }
  
  /**
   * The spinner and loadingInProgress always change together. Each request path calls this first,
   * and each of its result callbacks calls hideProgressSpinner.
   */
  private void showProgressSpinner() {
    
    this.loadingInProgress = true;
    
    progressSpinner.setVisibility(View.VISIBLE);
  }
  
  private void hideProgressSpinner() {
    
    this.loadingInProgress = false;
    
    progressSpinner.setVisibility(View.INVISIBLE);
  }
  
  /**
   * The pages stay blocked until onStatesLoadingSuccess or onStatesLoadingFailure runs.
   */
  private void loadStates(String countryId) {
    
    showProgressSpinner();
    
    this.locationFiltersDataManager.loadStates(countryId);
  }
  
  
  /* Callback methods from LocationFiltersDataManagerListener start here */

  @Override
  public void onCountriesLoadingSuccess(List<CountryDTO> result) {
    
    // A copy of the result with the world-wide placeholder at row 0, or only that row when the
    // result is null or empty. The adapter marks selectedCountryDTO.
    List<CountryDTO> countriesList;
    if(result!=null && !result.isEmpty())   countriesList = new ArrayList<CountryDTO>(result);
    else                                    countriesList = new ArrayList<CountryDTO>();
    
    countriesList.add(0, this.getWorldWideCountryDTO());
    
    LocationFilterListItemArrayAdapter<CountryDTO> countriesListAdapter = 
      new LocationFilterListItemArrayAdapter<CountryDTO>(
                                              getActivity(),
                                              selectedCountryDTO,
                                              countriesList);
    countriesListView.setAdapter(countriesListAdapter);
    
    hideProgressSpinner();
  }

  @Override
  public void onCountriesLoadingFailure(Exception exception) {
    
    // Hiding the spinner unlocks the pages. The countries list keeps any adapter it had, and has
    // none after a first failure.
    hideProgressSpinner();
    
    logger.error(exception, "Problem loading Countries list");
    
  }
  
  @Override
  public void onStatesLoadingSuccess(String countryId, List<StateDTO> result) {
    
    List<StateDTO> statesList;
    if(result!=null && !result.isEmpty())   statesList = new ArrayList<StateDTO>(result);
    else                                    statesList = new ArrayList<StateDTO>();
    
    statesList.add(0, this.getAllStatesDTO());
    
    // Must come before the adapter is built: it sets selectedStateDTO to the all-states
    // placeholder when it is null, and the adapter then marks that pick.
    displaySelectedStateItemInMainView();
    
    LocationFilterListItemArrayAdapter<StateDTO> statesListAdapter = 
      new LocationFilterListItemArrayAdapter<StateDTO>(
                                        getActivity(),
                                        selectedStateDTO,
                                        statesList);
    statesListView.setAdapter(statesListAdapter);
    
    hideProgressSpinner();
  }
  
  @Override
  public void onStatesLoadingFailure(String countryId, Exception exception) {
    
    logger.error(exception, "Problem loading States for [Country id - %s]",
                    countryId);
    
    // Without states, the state pick is cleared and the city row is shown, as for a country that
    // has no state level.
    hideProgressSpinner();
    
    hideSelectedStateItemInMainView();
    displaySelectedCityItemInMainView();
  }

  /**
   * Sends the current country and state ids with the text. An id is null when its pick is null; a
   * placeholder's id is sent as it is.
   */
  private void searchForCities(String searchString) {
    
    showProgressSpinner();
    
    String selectedCountryId = null;
    if(selectedCountryDTO!=null) {
      
      selectedCountryId = selectedCountryDTO.getId();
    }
    
    String selectedStateId = null;
    if(selectedStateDTO!=null) {
      
      selectedStateId = selectedStateDTO.getId();
    }
    
    locationFiltersDataManager.searchForCities(selectedCountryId, selectedStateId, searchString);
  }
  
  /**
   * Also hides the spinner, so a search still pending when the page is left no longer blocks page
   * switches. A result that arrives later is dropped by the page check in onCitiesLoadingSuccess.
   */
  private void clearCitySearchResultsInDisplay() {
    
    hideProgressSpinner();
    
    InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    
    citySearchStrEditText.setText("");
    
    citiesListView.setAdapter(null);
  }

  @Override
  public void onCitiesLoadingSuccess(GetCitiesAsyncTaskParams params, List<CityDTO> result) {
    
    // A result is used only while the cities page is showing; otherwise it is dropped and the
    // spinner is left as it is.
    if(viewFlipper.getDisplayedChild()==CITIES_VIEW_DISPLAY_INDEX) {
      
      setCitiesListAdapter(result);  
      
      hideProgressSpinner();
    }
    else {
      // ignore the result since the user has moved to a different view
    }
  }

  @Override
  public void onCitiesLoadingFailure(GetCitiesAsyncTaskParams params, Exception exception) {
    
    logger.error(exception, "Problem loading Cities for [Country id - %s] [State id - %s] [Search Str - %s]",
                    params.getCountryId(), 
                    params.getStateId(), 
                    params.getCitySearchStr());
   
    // The error is always logged, but the spinner is hidden only while the cities page is showing.
    if(viewFlipper.getDisplayedChild()==CITIES_VIEW_DISPLAY_INDEX) {
      
      hideProgressSpinner();
    }
    else {
      // ignore the result since the user has moved to a different view
    }
  }

  /* Callback methods from LocationFiltersDataManagerListener end here */
  
  public Callbacks getCallbacks() {
    return callbacks;
  }

  /**
   * Not saved with the instance state, so it must be set again on a recreated dialog.
   */
  public void setCallbacks(Callbacks callbacks) {
    this.callbacks = callbacks;
  }

	@Override
	public void onStart() {
		super.onStart();
		if(getDialog() != null && getActivity() != null) {
			// Only big screens get a fixed window size from dimension resources; otherwise the
			// theme's layout is kept. The window exists by onStart, so setLayout can be applied
			// here.
			if(getActivity().getResources().getBoolean(R.bool.big_screen)) {
				int width = getActivity().getResources().getDimensionPixelSize(R.dimen.global_filter_dialog_width);
				int height = getActivity().getResources().getDimensionPixelSize(R.dimen.global_filter_dialog_height);
				getDialog().getWindow().setLayout(width, height);
			}
		}
	}
}
