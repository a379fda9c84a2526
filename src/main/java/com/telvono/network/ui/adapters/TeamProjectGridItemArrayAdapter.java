/*
 * Fills a grid of project cards and lets the user tick projects by tapping them. getView binds
 * each ProjectDTO to a recycled or newly inflated cell. It picks a cover image sized to the
 * current column layout, and it shows a selected marker when the project's id is in
 * selectedProjectIdsList. Each cell carries its project as the view tag. onClick reads that tag,
 * toggles the id in the shared list, asks the grid to redraw and then reports the change to the
 * registered Callbacks.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectCoversDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.ui.utils.BehanceImageLoaderUtils;
import com.telvono.network.ui.utils.ColumnCountUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TeamProjectGridItemArrayAdapter extends ArrayAdapter<ProjectDTO> implements View.OnClickListener{

	private final Context context;
	private LayoutInflater layoutInflater;
	private Callbacks callbacks;
	/**
	 * Ids of the ticked projects, read by getView and changed by onClick; it stays null until a
	 * click or setSelectedProjectIdsList creates it, and null counts as nothing selected.
	 */
	private ArrayList<String> selectedProjectIdsList;
	
	public TeamProjectGridItemArrayAdapter(Context context, List<ProjectDTO> values) {
		super(context, R.layout.adapter_project_grid_item, values);
		this.context = context;
		this.layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View contextView, ViewGroup parent) {
		boolean reusingView;
		View rowView;
		if (contextView != null) {
			rowView = contextView;
			reusingView = true;
		} else {
			reusingView = false;
			rowView = layoutInflater.inflate(R.layout.adapter_project_grid_item, parent, false);
		}

		TextView projectNameTxtView = (TextView)rowView.findViewById(R.id.projectGridItemAdapterProjectNameTxtView);
		TextView projectAuthorNameTxtView = (TextView)rowView.findViewById(R.id.projectGridItemAdapterProjectAuthorNameTxtView);
		TextView projectAppreciationsTxtView = (TextView)rowView.findViewById(R.id.projectGridItemAdapterProjectAppreciationsTxtView);
		TextView projectFieldsTxtView = (TextView)rowView.findViewById(R.id.projectGridItemAdapterProjectFieldsTxtView);
		TextView projectViewsTxtView = (TextView)rowView.findViewById(R.id.projectGridItemAdapterProjectViewsTxtView);
		ImageView projectImageView = (ImageView)rowView.findViewById(R.id.projectGridItemAdapterProjectImage);
		
		// A recycled cell still holds the last project's cover, so it is cleared first; otherwise
		// that image would stay when this project has no cover URL and no load is started.
		if (reusingView) {
			projectImageView.setImageDrawable(null);
		}

		ProjectDTO projectDTO = getItem(position);
		
		int imageWidth;
		// With one column the cell uses the horizontal layout's fixed image width; any other
		// column count computes the width below.
		if(ColumnCountUtil.getDiscoverProjectColumnCount(context) == 1){
			imageWidth=(int)(getContext().getResources().getDimension(R.dimen.project_grid_item_horizontal_adapter_image_width));
		}
		else{
			// width derived from the vertical layout's image height and the cover aspect ratio
			imageWidth = (int)(getContext().getResources().getDimension(R.dimen.project_grid_item_vertical_adapter_image_height)*1.278);
		}
		
		String projectCoverImageUrl = null;
		ProjectCoversDTO projectCovers = projectDTO.getCovers();
		if(projectCovers != null){
			// The width decides which cover size is requested; with no covers or no matching image
			// the URL stays null and the image view is left empty.
			ImageDTO projectCoverImageDTO = projectCovers.findCoverImageInIncreasingSizeOrderAndFallback(imageWidth);
			if(projectCoverImageDTO != null){
				projectCoverImageUrl = projectCoverImageDTO.getUrl();
			} 
		}
		
		if(projectCoverImageUrl != null){
			BehanceImageLoaderUtils.displayImageFromCacheOrLoadFromServer(projectCoverImageUrl, projectImageView);
		}

		projectAppreciationsTxtView.setText(Integer.toString(projectDTO.getStats().getAppreciationsCount()));
		projectNameTxtView.setText(projectDTO.getName());
		
		List<BehanceUserDTO> owners = projectDTO.getOwners();
		// The multiple-owners text is the default and is replaced only when exactly one owner
		// exists, so an empty owners list also shows it.
		String ownersNameDisplayStr = context.getResources().getString(R.string.project_grid_item_adapter_author_name_multiple_owners);
		if(owners.size() == 1){
			ownersNameDisplayStr = context.getResources().getString(R.string.project_grid_item_adapter_author_name_prefix, owners.get(0).getDisplayName());
		}
		projectAuthorNameTxtView.setText(ownersNameDisplayStr);

		String fieldsDisplayStr = "";
		// Each field is appended with a leading separator, and the first two characters are cut
		// off afterwards, e.g. Art and Design give ", Art, Design" and then "Art, Design"; with no
		// fields the text is empty.
		if (projectDTO.getFields().isEmpty() == false) {
			Iterator<String> fieldsIterator = projectDTO.getFields().iterator();
			while (fieldsIterator.hasNext()) {
				fieldsDisplayStr+=", "+fieldsIterator.next();
			}
			if (fieldsDisplayStr.length() > 2) {
				fieldsDisplayStr = fieldsDisplayStr.substring(2);
			}
		}
		projectFieldsTxtView.setText(fieldsDisplayStr);

		// findViewById returns null when the inflated layout has no views-count view, so the count
		// is set only where the layout provides it.
		if (projectViewsTxtView != null) {
			projectViewsTxtView.setText(Integer.toString(projectDTO.getStats().getViewsCount()));
		}
		
		View privateProjectIndicator = rowView.findViewById(R.id.projectGridItemAdapterProjectPrivateIndicatorImageView);
		if(projectDTO.isPublicProject() == false){
			privateProjectIndicator.setVisibility(View.VISIBLE);
		}else{
			privateProjectIndicator.setVisibility(View.GONE);
		}
		
		View projectSelectedIndicator = rowView.findViewById(R.id.projectGridItemAdapterProjectSelectedIndicator);
		// Both branches set visibility, so a recycled cell never keeps the marker state of the
		// project it showed before.
		if(isProjectSelected(projectDTO)){
			projectSelectedIndicator.setVisibility(View.VISIBLE);
		}else{
			projectSelectedIndicator.setVisibility(View.GONE);
		}

		// The tag is how onClick finds which project a tapped cell shows.
		rowView.setTag(projectDTO);
		rowView.setOnClickListener(this);
		
		return rowView;
	}

	private boolean isProjectSelected(ProjectDTO project){
		String projectId = project.getId();
		
		return (selectedProjectIdsList != null && selectedProjectIdsList.contains(projectId));
	}
	
	/**
	 * Returns the adapter's own list, the same object onClick changes, or null if nothing has
	 * created it yet.
	 */
	public ArrayList<String> getSelectedProjectIdsList() {
		return selectedProjectIdsList;
	}
	
	/**
	 * Copies the ids into a fresh list, so later changes to the caller's list do not reach the
	 * adapter; a null argument leaves an empty selection rather than null.
	 */
	public void setSelectedProjectIdsList(ArrayList<String> value){
		selectedProjectIdsList = new ArrayList<String>();
		if(value != null){
			selectedProjectIdsList.addAll(value);
		}
	}

	@Override
	public void onClick(View v) {
		// Views whose tag is not a ProjectDTO are ignored.
		if(v.getTag() instanceof ProjectDTO){
			ProjectDTO selectedProject = (ProjectDTO) v.getTag();
			
			if(selectedProjectIdsList == null){
				selectedProjectIdsList = new ArrayList<String>();
			}
			 
			boolean projectSelected;
			
			// Tapping toggles: with selection ["12"], tapping project 12 removes it and reports
			// false, while tapping project 7 adds "7" and reports true.
			if(isProjectSelected(selectedProject)){
				selectedProjectIdsList.remove(selectedProject.getId());
				projectSelected = false;
			}else{
				selectedProjectIdsList.add(selectedProject.getId());
				projectSelected = true;
			}
			
			// Asks the grid to redraw so the selected markers follow the changed list.
			notifyDataSetChanged();
			
			if(callbacks != null){
				callbacks.onTeamProjectGridItemSelectionChanged(selectedProject, projectSelected);
			}
		}
	}
	
	public Callbacks getCallbacks() {
		return callbacks;
	}

	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	public interface Callbacks{
		void onTeamProjectGridItemSelectionChanged(ProjectDTO selectedProject,boolean addedToSelection);
	}
}
