/*
 * Shows a filter bar with one button for the sort option and one for tags, and holds the current
 * choice of each in two fields. A click opens the matching dialog fragment under a fixed tag, with
 * this view as its callback. The dialog reports back through onSortOptionSelected or
 * onWIPTagsSelectionDone, which update the field and the button label. The selection can be read
 * as a WIPFiltersSelected, saved to a Bundle, restored through setSelectedFilters, or reset to
 * defaults.
 */
package com.telvono.network.ui.search.customviews;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telvono.behance.R;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.asynctasks.params.GetWIPsAsyncTaskParams.WIPsSortOption;
import com.telvono.network.dto.WIPTagDTO;
import com.telvono.network.ui.search.dialogs.WIPSortOptionFilterDialog;
import com.telvono.network.ui.search.dialogs.WIPTagsFilterDialog;
import com.telvono.network.ui.search.filters.WIPFiltersSelected;

import java.util.List;

public class DiscoverWIPFilterView extends LinearLayout implements WIPSortOptionFilterDialog.Callbacks, WIPTagsFilterDialog.Callbacks{

	private static final String SEPERATOR = ", ";
	/**
	 * Fragment tags used both to show each dialog and to find it again in createView, so each pair
	 * of uses must stay identical.
	 */
	private static final String FRAGMENT_TAG_SORT_OPTION_FILTER_DIALOG = "DISCOVER_WIPS_FRAGMENT_TAG_SORT_OPTION_FILTER_DIALOG";
	private static final String FRAGMENT_TAG_WIP_TAGS_FILTER_DIALOG    = "DISCOVER_WIPS_FRAGMENT_TAG_SORT_TAGS_FILTER_DIALOG";
	protected View rootView;
	protected WIPsSortOption selectedSortOption;
	/**
	 * Null until tags are chosen or restored; setTagsString shows null and an empty list alike, as
	 * all tags.
	 */
	protected List<WIPTagDTO> selectedWIPTags;
	private Button wipsFilterTypeSpinnerBtn;
	private Button wipsTagsFilterSpinner;

	public DiscoverWIPFilterView(Context context) {
	    this(context, null);
	}
	
	public DiscoverWIPFilterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		createView(context);
	}

	/**
	 * Runs from the constructor, so subclass overrides of the get methods called here run before
	 * subclass fields are initialised and must not depend on them.
	 */
	protected void createView(Context context){
		selectedSortOption = getDefaultSortOption();
		
		 // The context must be a FragmentActivity here, because this cast is unconditional, unlike
		 // the instanceof checks in the click handlers.
		 FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager( );
		 // Dialogs already registered under these tags, such as ones the fragment manager brought
		 // back with the activity, get this view as their callback again so their results still
		 // arrive here.
		 Fragment wipsSortOptionDialogFragment = (Fragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG_SORT_OPTION_FILTER_DIALOG);
		 if(wipsSortOptionDialogFragment instanceof WIPSortOptionFilterDialog) {
		    WIPSortOptionFilterDialog instance = (WIPSortOptionFilterDialog) wipsSortOptionDialogFragment;
		    instance.setCallbacks(this);
		 }
		 Fragment wipsTagsFilterDialogFragment = (Fragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG_WIP_TAGS_FILTER_DIALOG);
		 if(wipsTagsFilterDialogFragment instanceof WIPTagsFilterDialog) {
			 WIPTagsFilterDialog instance = (WIPTagsFilterDialog) wipsTagsFilterDialogFragment;
			 instance.setCallbacks(this);
		 }
		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(getLayout(), this, true);
		
		// Kept so the anonymous listeners can pass this view as the callback; inside them a bare
		// this would be the listener.
		final DiscoverWIPFilterView view = this;
		wipsTagsFilterSpinner = (Button)rootView.findViewById(getWIPTagsID());
		wipsTagsFilterSpinner.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			    Context context = getContext();
                if(context instanceof FragmentActivity)
                {
                	FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager( );
                	WIPTagsFilterDialog instance = new WIPTagsFilterDialog();
                	instance.setSelectedWIPTags(selectedWIPTags);
                	instance.setCallbacks(view);
                	instance.show(fragmentManager, FRAGMENT_TAG_WIP_TAGS_FILTER_DIALOG); 
                	AnalyticsAgent.logPageView(AnalyticsPageViewId.SEARCH_TAGS);
                }
			}
		});
		
		wipsFilterTypeSpinnerBtn = (Button)rootView.findViewById(getSortFilterID());
		wipsFilterTypeSpinnerBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Context context = getContext();
                if(context instanceof FragmentActivity)
                {
                	FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager( );
                	WIPSortOptionFilterDialog instance = new WIPSortOptionFilterDialog();
                	instance.setSelectedSortOption(selectedSortOption);
                	instance.setCallbacks(view);
                	instance.show(fragmentManager, FRAGMENT_TAG_SORT_OPTION_FILTER_DIALOG);
                	AnalyticsAgent.logPageView(AnalyticsPageViewId.SEARCH_SORT);
                }
			}
		});
		
		// Must run after both buttons are looked up, since it sets their text.
		initalizeFilters();
	}
	
	protected WIPsSortOption getDefaultSortOption() {
	    return WIPsSortOption.COMMENTS;
	}
	
	protected int getWIPTagsID(){
		return R.id.wipsTagsFilterSpinner;
	}
	
	protected int getSortFilterID(){
		return R.id.wipsFilterTypeSpinner;
	}
	
	protected int getLayout(){
		return R.layout.customview_discover_search_wips_filters;
	}
	
	protected void initalizeFilters(){
		setTagsString();
		wipsFilterTypeSpinnerBtn.setText(selectedSortOption.getDisplayNameResourceId());
    }
	
	/**
	 * Joins tag names with the separator, so tags named ui and logo give the label "ui, logo";
	 * with no tags the label falls back to the all-tags string resource.
	 */
	private void setTagsString() {
		if(selectedWIPTags != null && !selectedWIPTags.isEmpty())
		{
			StringBuffer tags = new StringBuffer();
			for(WIPTagDTO wipTagDTO : selectedWIPTags)
			{
				if(tags.length() > 0)
				{
					tags.append(SEPERATOR);
				}
				tags.append(wipTagDTO.getName());
			}
			wipsTagsFilterSpinner.setText(tags.toString());
		}
		else
		{
			wipsTagsFilterSpinner.setText(getResources().getString(R.string.discover_wip_filter_all_tags));
		}
		wipsTagsFilterSpinner.invalidate();
	}

	/**
	 * Stores the sort option and tags as one serializable WIPFiltersSelected under a fixed key
	 * that setSelectedFilters reads back.
	 */
	public void onSaveInstanceState(Bundle outState) {
		outState.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", getSelectedfilters());
    }
	
	public void setSelectedFilters(Bundle outStateBundle){
		WIPFiltersSelected filtersSelected = (WIPFiltersSelected)outStateBundle.getSerializable("SELECTED_FILTERS_BUNDLE_KEY");
		// If the bundle holds nothing under the key, the current selection and labels stay as they
		// are.
		if(filtersSelected != null)
		{
			this.selectedSortOption = filtersSelected.getWIPSortOption();
			this.selectedWIPTags = filtersSelected.getWIPTags();
			initalizeFilters();
		}
	}
	
	@Override
	public void onSortOptionSelected(WIPsSortOption sortOption) {
		this.selectedSortOption = sortOption;
		if(wipsFilterTypeSpinnerBtn != null) {
		    wipsFilterTypeSpinnerBtn.setText(selectedSortOption.getDisplayNameResourceId());
		}
	}
	
	public WIPFiltersSelected getSelectedfilters(){
		WIPFiltersSelected selected = new WIPFiltersSelected();
		selected.setWIPSortOption(selectedSortOption);
		selected.setWIPTags(selectedWIPTags);
		return selected;
	}

	@Override
	public void onWIPTagsSelectionDone(List<WIPTagDTO> wipTags) {
		this.selectedWIPTags = wipTags;
		setTagsString();
	}
	
	public void resetFilters(){
		selectedSortOption = getDefaultSortOption();
		if(selectedWIPTags != null)
		{
			// Empties the existing list in place rather than replacing it, so the list object
			// received from the tags dialog or from restored state is cleared too; a null list
			// stays null, and both show the all-tags label.
			selectedWIPTags.clear();
		}
		initalizeFilters();
		rootView.invalidate();
	}
}
