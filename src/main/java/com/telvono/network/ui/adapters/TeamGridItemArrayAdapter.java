/*
 * Shows teams as rows, each with a profile image, a name, a follow/unfollow button and a strip of
 * project cover thumbnails. The constructor fixes how many thumbnails each row shows and how wide
 * they are, either from resources or, on a small portrait screen, through
 * calculateNumberOfThumbnailsToDisplay. getView fills the strip with covers and pads it with empty
 * slots up to that count. The adapter is the click listener for every follow button; each button
 * carries its TeamDTO as its tag, and onClick follows at once, asks for confirmation through one
 * shared unfollow dialog, or prompts for login. Callbacks are told about a follow or unfollow
 * after the DTO and the button have already been updated.
 */
package com.telvono.network.ui.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectCoversDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.ui.dialogs.LoginToProceedUserDialog;
import com.telvono.network.ui.utils.BehanceImageLoaderUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TeamGridItemArrayAdapter extends ArrayAdapter<TeamDTO> implements View.OnClickListener {
	private static final int PROJECT_IMAGE_LAYOUT_WEIGHT = 1;
	/**
	 * On small portrait screens the thumbnail count is reduced until each thumbnail is wider than
	 * this or only two remain.
	 */
	private static final int MINIMUM_THUMBNAIL_WIDTH_IN_PIXELS = 60;
	/**
	 * Thumbnail height is computed as width / 1.27, rounded.
	 */
	private static final double ASPECT_RATIO = 1.27;
	private final Context context;
	private ImageLoader mloader;
	private DisplayImageOptions options;
	private LayoutInflater layoutInflater;
	private int teamImageWidth;
	/**
	 * These three values are set once in the constructor; projectImageHeight is computed, and
	 * used, only on small portrait screens.
	 */
	private int numOfProjectsToDisplay;
	private int projectImageWidth;
	private int projectImageHeight;
	/**
	 * A single params instance is shared by every cover slot, with weight 1 so the slots split the
	 * container's width evenly.
	 */
	private LinearLayout.LayoutParams projectImageLayoutParams;
	/**
	 * Set in onClick just before the unfollow dialog is shown and read when its OK button is
	 * pressed, so it always refers to the button of the most recent unfollow request.
	 */
	private View activeFollowUnFollowBtn;
	private AlertDialog unFollowTeamDialog;
	private Callbacks callbacks;
	public TeamGridItemArrayAdapter(Context context, List<TeamDTO> values) {
		super(context, R.layout.adapter_team_grid_item, values);
		this.context = context;
		mloader = ImageLoader.getInstance();
		options = BehanceImageLoaderUtils.getDefaultImageLoaderOptions();
		layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		Resources resources = context.getResources();
		// This size is passed to the team DTO to choose a profile image; getDimension's float
		// value is truncated to an int.
		teamImageWidth = (int) resources.getDimension(R.dimen.team_grid_item_adapter_profile_image_width_height);

		// A small portrait screen means portrait_mode is true and big_screen is false.
		boolean isSmallScreenPortrait = resources.getBoolean(R.bool.portrait_mode) && !resources.getBoolean(R.bool.big_screen);
		if(isSmallScreenPortrait){
			calculateNumberOfThumbnailsToDisplay(context);
		}else{
			numOfProjectsToDisplay = resources.getInteger(R.integer.adapter_team_grid_item_projects_count);
			projectImageWidth =  (int) resources.getDimension(R.dimen.team_grid_item_adapter_project_image_width);
		}
		projectImageLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		projectImageLayoutParams.weight = PROJECT_IMAGE_LAYOUT_WEIGHT;
	}

	private void calculateNumberOfThumbnailsToDisplay(Context context) {
		WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(displayMetrics);
		int deviceWidth = displayMetrics.widthPixels;
		int thumbWidth = 1;
		int thumbNum = context.getResources().getInteger(R.integer.adapter_team_grid_item_projects_count);
		// at least 2 and 60 px thumbnail needed
		while(thumbNum>0){
			int paddingWidth = context.getResources().getDimensionPixelSize(R.dimen.grid_item_horizontal_adapter_right_padding);
			paddingWidth += context.getResources().getDimensionPixelSize(R.dimen.grid_item_horizontal_adapter_left_padding);
			paddingWidth += context.getResources().getDimensionPixelSize(R.dimen.team_grid_item_adapter_project_images_container_left_padding);
			// Right padding is counted once for each thumbnail, so total padding grows with the
			// count.
			paddingWidth += context.getResources().getDimensionPixelSize(R.dimen.team_grid_item_adapter_project_images_container_right_padding) *thumbNum;
			thumbWidth = (deviceWidth-paddingWidth)/thumbNum;
			if(thumbWidth > MINIMUM_THUMBNAIL_WIDTH_IN_PIXELS || thumbNum <= 2) {break;}
			thumbNum--;
		}
		numOfProjectsToDisplay = thumbNum;
		projectImageWidth = thumbWidth;
		projectImageHeight = (int)Math.round(projectImageWidth/ASPECT_RATIO);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		boolean reusingView = false;
		View rowView = null;
		if(convertView!=null){
			reusingView = true;
			rowView = convertView;
		}else{
			rowView = layoutInflater.inflate(R.layout.adapter_team_grid_item, parent, false);
		}

		TextView teamNameTextView = (TextView)rowView.findViewById(R.id.teamGridItemAdapterTeamNameTxtView);
		ImageButton followTeamBtn = (ImageButton)rowView.findViewById(R.id.teamGridItemAdapterFollowTeamBtn);

		LinearLayout projectImagesContainer = (LinearLayout)rowView.findViewById(R.id.teamGridItemAdapterProjectImagesContainer);
		// Recycled rows still hold the previous team's thumbnails, and new ones are appended, so
		// the strip must be emptied first.
		if(reusingView){
			projectImagesContainer.removeAllViews();
		}

		ImageView teamImageView = (ImageView)rowView.findViewById(R.id.teamGridItemAdapterTeamImageView);
		if(reusingView){
			teamImageView.setImageDrawable(null);
		}

		TeamDTO teamDTO = getItem(position);

		if(teamDTO!=null){
			ImageDTO profileImageDTO = teamDTO.findProfileImageInIncreasingSizeOrder(teamImageWidth);
			if(profileImageDTO!=null){
				mloader.displayImage(profileImageDTO.getUrl(), teamImageView,options);
			}

			teamNameTextView.setText(teamDTO.getDisplayName());
			// The tag is reset on every bind so that a recycled button acts on the team it
			// currently shows.
			followTeamBtn.setOnClickListener(this);
			followTeamBtn.setTag(teamDTO);

			if(teamDTO.isCurrentUserFollowing()) { displayUnFollowTeamBtn(followTeamBtn);
			}else{								   displayFollowTeamBtn(followTeamBtn);}

			int displayedProjectsCount = 0;

			List<ProjectDTO> projects = teamDTO.getProjects();
			if(!projects.isEmpty()){
				// Projects with no cover for the thumbnail width are skipped and do not count
				// toward the limit.
				for (ProjectDTO projectDTO : projects) {
					ProjectCoversDTO covers = projectDTO.getCovers();
					ImageDTO coverImageDTO = covers.findCoverImageInIncreasingSizeOrderAndFallback(projectImageWidth);
					if(coverImageDTO!=null){
						addProjectCoverImage(projectImagesContainer, coverImageDTO);
						displayedProjectsCount++;
						if(displayedProjectsCount >= numOfProjectsToDisplay) {break;}
					}
				}
			}

			// Empty slots pad the strip so every row has the same number of equal-width cells; for
			// example, 2 covers with a count of 4 add 2 blank slots.
			if(displayedProjectsCount < numOfProjectsToDisplay){
				while(displayedProjectsCount < numOfProjectsToDisplay){
					addProjectCoverImage(projectImagesContainer,null);
					displayedProjectsCount++;
				}
			}
		}
		return rowView;
	}


	private void addProjectCoverImage(LinearLayout projectImagesContainer,
			ImageDTO coverImageDTO) {
		// The item is inflated without a parent, so its layout params are set explicitly from the
		// shared instance.
		View projectRootView = layoutInflater.inflate(R.layout.adapter_team_grid_item_project_cover_item, null);
		projectRootView.setLayoutParams(projectImageLayoutParams);
		ImageView projectCoverImgView = (ImageView)projectRootView.findViewById(R.id.teamGridItemAdapterProjectCoverAdapterImageView);

		boolean isSmallScreenPortrait = context.getResources().getBoolean(R.bool.portrait_mode) && !context.getResources().getBoolean(R.bool.big_screen);
		// Only on small portrait screens is the image view forced to the computed width and
		// height; otherwise the layout's own size applies.
		if(isSmallScreenPortrait){
			ViewGroup.LayoutParams layoutParams = projectCoverImgView.getLayoutParams();
			layoutParams.width = projectImageWidth;
			layoutParams.height = projectImageHeight;
			projectCoverImgView.setLayoutParams(layoutParams);
		}

		if(coverImageDTO!=null){
			mloader.displayImage(coverImageDTO.getUrl(), projectCoverImgView,options);
		}
		projectImagesContainer.addView(projectRootView);
	}

	private void displayFollowTeamBtn(ImageButton followUserBtn) {
		followUserBtn.setBackgroundResource(R.drawable.selector_follow_team_btn_bg);
		followUserBtn.setImageResource(R.drawable.icon_btn_follow_user);
	}

	private void displayUnFollowTeamBtn(ImageButton followUserBtn) {
		followUserBtn.setBackgroundResource(R.drawable.selector_unfollow_team_btn_bg);
		followUserBtn.setImageResource(R.drawable.icon_btn_unfollow_user);
	}

	@Override
	public void onClick(View v) {
		// Views without a TeamDTO tag are ignored.
		if(v.getTag() instanceof TeamDTO) {
			TeamDTO teamDTO = (TeamDTO)v.getTag();
			BehanceUserManager userManager = BehanceUserManager.getInstance();
			if(userManager.isUserLoggedIn()){
				// Unfollowing changes nothing until the dialog's OK is pressed, and the dialog's
				// message is reset each time with the current team's name.
				if(teamDTO.isCurrentUserFollowing()){
					createUnFollowTeamAlertDialog();
					unFollowTeamDialog.setMessage(context.getResources().getString(R.string.follow_team_view_unfollow_team_dialog_title, teamDTO.getDisplayName()));
					activeFollowUnFollowBtn = v;
					unFollowTeamDialog.show();
				}else{
					if(v instanceof ImageButton){
						// Following takes effect immediately: the DTO flag and the button image
						// change before the callback is notified.
						teamDTO.setCurrentUserFollowing(true);
						displayUnFollowTeamBtn((ImageButton)v);
						if(callbacks!= null){
							callbacks.onTeamGridItemFollowTeamClick(teamDTO);
						}
					}
				}
			}else{
				// A logged-out user gets a login prompt, and the team's follow state is left
				// unchanged.
				displayLoginToFollowAlertDialog(teamDTO);
			}
		}
	}
	
	private void createUnFollowTeamAlertDialog() {
		// The dialog is built once and reused for every team; only its message and the stored
		// button change between uses.
		if(unFollowTeamDialog==null){
			AlertDialog.Builder builder = new AlertDialog.Builder(context); 
			builder.setPositiveButton(R.string.follow_team_view_unfollow_team_dialog_ok_btn_label, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					handleUnFollowTeamDialogOkClick();
				}
			});
			
			builder.setNegativeButton(null,null);
			unFollowTeamDialog=builder.create();
		}
	}

	private void handleUnFollowTeamDialogOkClick() {
		// The stored button is switched back to the follow look first; the DTO flag is then
		// cleared and the callback is notified only if the button still carries a TeamDTO tag.
		if(activeFollowUnFollowBtn instanceof ImageButton){
			displayFollowTeamBtn((ImageButton)activeFollowUnFollowBtn);
			if(activeFollowUnFollowBtn.getTag() instanceof TeamDTO){
				TeamDTO teamDTO = (TeamDTO)activeFollowUnFollowBtn.getTag();
				teamDTO.setCurrentUserFollowing(false);
				if(callbacks!=null){
					callbacks.onTeamGridItemUnFollowTeamClick(teamDTO);
				}
			}
		}
	}
	/**
	 * Implemented by the owner of the adapter, which must persist the change; by the time a method
	 * is called, the DTO already reflects the new state.
	 */
	public interface Callbacks{
		public void onTeamGridItemFollowTeamClick(TeamDTO followTeamDTO);
		public void onTeamGridItemUnFollowTeamClick(TeamDTO unFollowTeamDTO);
	}
	public Callbacks getCallbacks() { return callbacks;}
	public void setCallbacks(Callbacks callbacks) {this.callbacks = callbacks;}
	
	/**
	 * Builds a message that includes the team name and shows the login prompt dialog; nothing
	 * about the team is modified.
	 */
	private void displayLoginToFollowAlertDialog(final TeamDTO teamDTO) {
		 String teamName = teamDTO.getDisplayName();
		 String messageText = context.getResources().getString(R.string.login_to_proceed_follow_team_msg, teamName);
		 LoginToProceedUserDialog loginToFollowUserDialog = LoginToProceedUserDialog.getLoginToProceedDialogInstance(context, messageText);
		 loginToFollowUserDialog.show();
	}
}
