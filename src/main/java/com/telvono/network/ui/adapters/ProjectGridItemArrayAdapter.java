/*
 * Builds one row of a project list or grid from a ProjectDTO. getView inflates a horizontal layout
 * when ColumnCountUtil reports one column and a grid layout otherwise. It sizes the cover image
 * from a dimension resource or from the screen width, asks the covers DTO for an image suited to
 * that width, and hands its URL to BehanceImageLoaderUtils. It then fills in the name, the owners,
 * the fields, the appreciation and view counts, and the private-project indicator.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectCoversDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.ui.utils.BehanceImageLoaderUtils;
import com.telvono.network.ui.utils.ColumnCountUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

public class ProjectGridItemArrayAdapter  extends ArrayAdapter<ProjectDTO>{
	private final Context context;
	private LayoutInflater layoutInflater;

	public ProjectGridItemArrayAdapter(Context context, List<ProjectDTO> values) {
		// The layout id given to the superclass is only ArrayAdapter's default; getView inflates
		// its own layout and does not use this one.
		super(context, R.layout.adapter_project_grid_item_horizontal, values);
		this.context = context;
		layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		boolean reusingView = false;
		View rowView = null;
		if(convertView!=null){
			reusingView = true;
			rowView = convertView;
		}else{
			// The layout is picked only when a new view is inflated, so a recycled row keeps
			// whichever layout it was first inflated with.
			rowView = layoutInflater.inflate(ColumnCountUtil.getDiscoverProjectColumnCount(context) == 1 ? R.layout.adapter_project_grid_item_horizontal : R.layout.adapter_project_grid_item, parent, false);
		}

		TextView projectNameTxtView = (TextView)rowView.findViewById(R.id.projectGridItemAdapterProjectNameTxtView);
		TextView projectAuthorNameTxtView = (TextView)rowView.findViewById(R.id.projectGridItemAdapterProjectAuthorNameTxtView);
		TextView projectAppreciationsTxtView = (TextView)rowView.findViewById(R.id.projectGridItemAdapterProjectAppreciationsTxtView);
		TextView projectFieldsTxtView = (TextView)rowView.findViewById(R.id.projectGridItemAdapterProjectFieldsTxtView);
		TextView projectViewsTxtView = (TextView)rowView.findViewById(R.id.projectGridItemAdapterProjectViewsTxtView);
		ImageView projectImageView = (ImageView)rowView.findViewById(R.id.projectGridItemAdapterProjectImage);
        // A recycled row still holds the previous item's cover; clearing it stops that image from
        // showing while the new one loads, or from staying when this project has no cover URL.
        if(reusingView){
        	projectImageView.setImageDrawable(null);
        }

		ProjectDTO projectDTO = getItem(position);
		int columns = ColumnCountUtil.getDiscoverProjectColumnCount(context);
		int stroke = context.getResources().getDimensionPixelSize(R.dimen.grid_item_adapter_stroke_width);
        int imageWidth,imageHeight;
        RelativeLayout.LayoutParams layoutParams;
		if(columns == 1){// Horizontal List
			imageWidth = (int)getContext()
								.getResources()
								.getDimensionPixelSize(R.dimen.project_grid_item_horizontal_adapter_image_width);
			// Height follows width at a fixed ratio of 1.278; for example, a width of 320 px gives
			// 320 / 1.278 = 250.39, which is truncated to 250.
			imageHeight = (int)(imageWidth/1.278);
			layoutParams = new RelativeLayout.LayoutParams(imageWidth,imageHeight);
			// In the horizontal list the image gets a stroke margin on the left, top and bottom
			// but none on the right.
			layoutParams.setMargins(stroke, stroke, 0, stroke);
        }else{// Grid
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			int padding = (int) context.getResources().getDimensionPixelSize(R.dimen.projects_grid_item_margin);
			// The screen width is split evenly across the columns after padding; for example, a
			// 1080 px screen with 16 px padding and 3 columns gives (1080 - 16) / 3 - 16 = 354 -
			// 16 = 338 px, and a height of 264.
			imageWidth = (size.x-padding)/columns-padding;
			imageHeight = (int)(imageWidth/1.278);
			layoutParams = new RelativeLayout.LayoutParams(imageWidth,imageHeight);
			// In the grid the stroke margin is left off the bottom edge instead.
			layoutParams.setMargins(stroke, stroke, stroke, 0);
		}
		projectImageView.setLayoutParams(layoutParams);

		ProjectCoversDTO projectCovers = projectDTO.getCovers();
		ImageDTO projectCoverImageDTO =null;
		String projectCoverImageUrl = null;
		// With no covers, or no cover image matching the width, the URL stays null and no load is
		// started, so the view stays cleared.
		if(projectCovers!=null){
			projectCoverImageDTO = projectCovers.findCoverImageInIncreasingSizeOrderAndFallback(imageWidth);
			if(projectCoverImageDTO!=null) {projectCoverImageUrl = projectCoverImageDTO.getUrl();}
		}

		if(projectCoverImageUrl != null) { BehanceImageLoaderUtils.displayImageFromCacheOrLoadFromServer(projectCoverImageUrl,projectImageView);}

		// The pattern groups digits in threes using the default locale's separator, so 1234567
		// shows as "1,234,567".
		NumberFormat formatter = new DecimalFormat("###,###,###,###");
		projectAppreciationsTxtView.setText(String.valueOf(formatter.format(projectDTO.getStats().getAppreciationsCount())));
		projectNameTxtView.setText(projectDTO.getName());
		List<BehanceUserDTO> owners = projectDTO.getOwners();
		String ownersNameDisplayStr = context.getResources().getString(R.string.project_grid_item_adapter_author_name_multiple_owners);
		// The multiple-owners text is the default and is replaced only when there is exactly one
		// owner, so an empty owner list also shows the multiple-owners text.
		if(owners.size() == 1) {ownersNameDisplayStr = context.getResources().getString(R.string.project_grid_item_adapter_author_name_prefix,owners.get(0).getDisplayName());}
		projectAuthorNameTxtView.setText(ownersNameDisplayStr);

		String fieldsDisplayStr = "";
		if(!projectDTO.getFields().isEmpty()){
			// Every field is prefixed with ", " and the leading two characters are cut afterwards,
			// so ["Art", "Design"] becomes ", Art, Design" and then "Art, Design".
			for(Iterator<String> fieldsIterator = projectDTO.getFields().iterator(); fieldsIterator.hasNext();){
				String field = fieldsIterator.next();
				fieldsDisplayStr += ", " + field;
			}
			if(fieldsDisplayStr.length() > 2) {fieldsDisplayStr = fieldsDisplayStr.substring(2);}
		}
		projectFieldsTxtView.setText(fieldsDisplayStr);
		// The views text view is null-checked because one of the two layouts may not contain it.
		if(projectViewsTxtView != null) { projectViewsTxtView.setText(String.valueOf(formatter.format(projectDTO.getStats().getViewsCount())));}
		View privateProjectIndicator = rowView.findViewById(R.id.projectGridItemAdapterProjectPrivateIndicatorImageView);
		// Both branches set the visibility so that a recycled row never keeps the indicator state
		// of its previous project.
		if(!projectDTO.isPublicProject()) {privateProjectIndicator.setVisibility(View.VISIBLE);}
		else{ privateProjectIndicator.setVisibility(View.GONE);}
		return rowView;
	}
}
