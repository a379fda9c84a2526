/*
 * Builds each grid cell for a user: a profile image, a display name, a fields line, a
 * follow/unfollow button hidden on the logged-in user's own cell, and a row of project cover
 * thumbnails padded with placeholders. The constructor fixes the thumbnail count and size once. On
 * small screens in portrait they are computed from the display width; otherwise they are read from
 * resources. The follow button's tag holds the user, so onClick can read it back. Following
 * applies at once, and unfollowing needs a confirmation dialog whose OK handler uses the saved
 * button. Logged-out users get a login prompt, and changes are reported through the optional
 * Callbacks.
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
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectCoversDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.ui.dialogs.LoginToProceedUserDialog;
import com.telvono.network.ui.utils.BehanceImageLoaderUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class PeopleGridItemArrayAdapter extends ArrayAdapter<BehanceUserDTO> implements View.OnClickListener {

    /**
     * Called after the user's following flag and the button image have already been changed;
     * nothing is called while no listener is set.
     */
    public interface Callbacks {

        public void onPeopleGridItemFollowUserClick(BehanceUserDTO user);

        public void onPeopleGridItemUnFollowUserClick(BehanceUserDTO user);

    }

    /**
     * While a thumbnail would be this many pixels wide or less, the count keeps dropping, until it
     * reaches the floor below.
     */
    private static final int MINIMUM_THUMBNAIL_WIDTH_IN_PIXELS = 60;
    /**
     * The floor for the thumbnail count; at this count any width is accepted.
     */
    private static final int MINIMUM_THUMBNAIL_TO_DISPLAY = 3;
    private static final int PROJECT_IMAGE_LAYOUT_WEIGHT = 1;
    /**
     * The ratio of width to height; a thumbnail 127 px wide gets a height of round(127 / 1.27) =
     * 100.
     */
    private static final double ASPECT_RATIO = 1.27;

    private final Context context;
    private ImageLoader mloader;
    private DisplayImageOptions options;
    private LayoutInflater layoutInflater;
    private int userImageWidth;
    /**
     * This and the two size fields are set only in the constructor and read by every later bind.
     */
    private int numOfProjectsToDisplay;
    private int projectImageWidth;
    /**
     * Set only by calculateNumberOfThumbnailsToDisplay. addProjectCoverImage applies it only under
     * the same small-portrait test, so the zero it holds otherwise is never used.
     */
    private int projectImageHeight;

    /**
     * Shared by every thumbnail; weight 1 gives each an equal share of the container.
     */
    private android.widget.LinearLayout.LayoutParams projectImageLayoutParams;

    private AlertDialog unFollowUserDialog;

    private Callbacks callbacks;

    private View activeFollowUnFollowBtn;

    public PeopleGridItemArrayAdapter(Context context, List<BehanceUserDTO> values) {
        super(context, R.layout.adapter_people_grid_item, values);
        this.context = context;

        mloader = ImageLoader.getInstance();
        options = BehanceImageLoaderUtils.getDefaultImageLoaderOptions();
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Resources resources = context.getResources();
        // getDimension returns pixels as a float, cut to an int here, and is used to pick a
        // profile image size.
        userImageWidth = (int) resources.getDimension(R.dimen.people_grid_item_adapter_user_image_width_height);

        // Only small screens in portrait size thumbnails from the real display width; other
        // configurations take the count and width from resources and never set a height.
        if(resources.getBoolean(R.bool.portrait_mode) && !resources.getBoolean(R.bool.big_screen)){
            calculateNumberOfThumbnailsToDisplay(context);
        } else {
            numOfProjectsToDisplay = resources.getInteger(R.integer.adapter_people_grid_item_projects_count);
            projectImageWidth =  (int)resources.getDimension(R.dimen.people_grid_item_adapter_project_image_width);
        }

        projectImageLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        projectImageLayoutParams.weight = PROJECT_IMAGE_LAYOUT_WEIGHT;

    }

    /**
     * Starts at the resource maximum and drops one thumbnail at a time, stopping when the width is
     * over 60 px or the count reaches 3. For example, with width 360, fixed padding 40 and 10 px
     * per thumbnail: 6 gives 43, 5 gives 54, and 4 gives 70, so 4 thumbnails of 70 × 55 are used.
     * If the maximum is below 3, the loop never runs, so the count is that maximum and the width
     * stays 1.
     */
    private void calculateNumberOfThumbnailsToDisplay(Context context){
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int deviceWidth = metrics.widthPixels;

        int maxNumberOfThumbnails = context.getResources().getInteger(R.integer.adapter_people_grid_item_projects_count);
        int calculatedProjectImageWidth = 1;
        int thumbnailCount;

        // use fewer thumbnails until each one is wider than the minimum width
        for (thumbnailCount = maxNumberOfThumbnails; thumbnailCount >= MINIMUM_THUMBNAIL_TO_DISPLAY; thumbnailCount--) {

            int paddingWidth = 0;

            paddingWidth += context.getResources().getDimensionPixelSize(R.dimen.grid_item_horizontal_adapter_right_padding);
            paddingWidth += context.getResources().getDimensionPixelSize(R.dimen.grid_item_horizontal_adapter_left_padding);
            paddingWidth += context.getResources().getDimensionPixelSize(R.dimen.people_grid_item_adapter_project_images_container_left_padding);
            // The right padding is counted once per thumbnail, so each dropped thumbnail also
            // frees one padding's width.
            paddingWidth += context.getResources().getDimensionPixelSize(R.dimen.people_grid_item_adapter_project_images_container_right_padding) * thumbnailCount;

            // Integer division drops the remainder, so the thumbnails together may be a few pixels
            // short of the space.
            calculatedProjectImageWidth = (deviceWidth - paddingWidth) / thumbnailCount;

            // At the minimum count the width is accepted even if it is 60 px or less.
            if(calculatedProjectImageWidth > MINIMUM_THUMBNAIL_WIDTH_IN_PIXELS || thumbnailCount == MINIMUM_THUMBNAIL_TO_DISPLAY) {
                break;
            }
        }

        numOfProjectsToDisplay = thumbnailCount;
        projectImageWidth = calculatedProjectImageWidth;
        // Math.round returns a long here, hence the cast; 70 / 1.27 is about 55.1, which rounds to
        // 55.
        projectImageHeight = (int)Math.round(projectImageWidth / ASPECT_RATIO);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean reusingView = false;
        View rowView = null;
        if (convertView != null) {
            rowView = convertView;
            reusingView = true;
        }
        else {
            rowView = layoutInflater.inflate(R.layout.adapter_people_grid_item, parent, false);
        }

        TextView userNameTextView = (TextView) rowView.findViewById(R.id.peopleGridItemAdapterUserNameTxtView);
        TextView userFieldsTextView = (TextView) rowView.findViewById(R.id.peopleGridItemAdapterUserFieldsTxtView);
        ImageButton followUserBtn = (ImageButton) rowView.findViewById(R.id.peopleGridItemAdapterFollowUserBtn);
        LinearLayout projectImagesContainer = (LinearLayout) rowView.findViewById(R.id.peopleGridItemAdapterProjectImagesContainer);

        // A recycled cell still holds the previous user's thumbnails; without this clear, new ones
        // would be added after them.
        if (reusingView) {
            projectImagesContainer.removeAllViews();
        }

        ImageView userImageView = (ImageView) rowView.findViewById(R.id.peopleGridItemAdapterUserImage);
        // Clearing first stops the previous user's picture from showing while loading, or staying
        // when this user has no matching image.
        if (reusingView) {
            userImageView.setImageDrawable(null);
        }

        int displayedProjectsCount = 0;

        BehanceUserDTO userDTO = getItem(position);
        if (userDTO != null) {
            // Picks a profile image by the width read in the constructor; if none is found, the
            // view stays blank.
            ImageDTO profileImageDTO = userDTO.findProfileImageInIncreasingSizeOrder(userImageWidth);

            if (profileImageDTO != null) {
                mloader.displayImage(profileImageDTO.getUrl(), userImageView, options);
            }

            userNameTextView.setText(userDTO.getDisplayName());
            userFieldsTextView.setText(userDTO.getFieldsDisplayString());

            BehanceUserManager userManager = BehanceUserManager.getInstance();
            BehanceUserDTO loggedInUser = userManager.getUserDTO();

            // The logged-in user's own cell hides the button, and INVISIBLE keeps its space. When
            // nobody is logged in, every cell shows it.
            if (loggedInUser != null && userDTO.getId() == loggedInUser.getId()) {
                followUserBtn.setVisibility(View.INVISIBLE);
            }
            else {
                // follows and unfollows
                followUserBtn.setVisibility(View.VISIBLE);
                followUserBtn.setOnClickListener(this);
                // The tag is how onClick finds the user; it is set on every bind so a recycled
                // button points at the current user.
                followUserBtn.setTag(userDTO);

                if (userDTO.isCurrentUserFollowing()) {
                    displayUnFollowUserBtn(followUserBtn);
                }
                else {
                    displayFollowUserBtn(followUserBtn);
                }
            }

            List<ProjectDTO> projects = userDTO.getProjects();

            // getProjects is read without a null check, so it must return a list, which is empty
            // when the user has no projects.
            if (!projects.isEmpty()) {
                for(ProjectDTO projectDTO : projects) {

                    ProjectCoversDTO covers = projectDTO.getCovers();
                    // The cover is chosen by the thumbnail width fixed in the constructor. A
                    // project without a cover is skipped and does not use up a slot.
                    ImageDTO coverImageDTO = covers.findCoverImageInIncreasingSizeOrderAndFallback(projectImageWidth);

                    if (coverImageDTO != null) {
                        addProjectCoverImage(projectImagesContainer, coverImageDTO);
                        displayedProjectsCount++;
                        // Stops as soon as every slot is filled, so extra projects are never
                        // inflated.
                        if (displayedProjectsCount >= numOfProjectsToDisplay) {
                            break;
                        }
                    }

                }
            }

            // Pads the row with placeholders; with 3 slots and 1 cover shown, 2 empty cells are
            // added, so every cell shows the same number of thumbnails.
            if(displayedProjectsCount < numOfProjectsToDisplay) {
                while(displayedProjectsCount < numOfProjectsToDisplay) {
                    // add empty rows so the place holder image is shown
                    addProjectCoverImage(projectImagesContainer, null);
                    displayedProjectsCount++;
                }
            }
        }

        return rowView;
    }
    
    /**
     * This will add a project cover image view to the img container.
     * <p>
     * If coverImageDTO is null, then the cover image view will display a place holder image.
     * </p>
     * @param projectImagesContainer
     * @param coverImageDTO cover to add. null if we want to premute the place holder image.
     */
    private void addProjectCoverImage(LinearLayout projectImagesContainer, ImageDTO coverImageDTO){
        View projectRootView = layoutInflater.inflate(R.layout.adapter_people_grid_item_project_cover_item, null);
        projectRootView.setLayoutParams(projectImageLayoutParams);
        ImageView projectCoverImgView = (ImageView) projectRootView.findViewById(R.id.peopleGridItemAdapterProjectCoverAdapterImageView);

        // Repeats the constructor's small-portrait test. In that case the image view's own params
        // are changed in place to the computed width and height; elsewhere the size from the
        // layout applies under the shared weight.
        if(context.getResources().getBoolean(R.bool.portrait_mode) && !context.getResources().getBoolean(R.bool.big_screen)){
            ViewGroup.LayoutParams layoutParams = projectCoverImgView.getLayoutParams();
            layoutParams.width = projectImageWidth;
            layoutParams.height = projectImageHeight;

            projectCoverImgView.setLayoutParams(layoutParams);
        }

        // With no cover, nothing is loaded and the layout's placeholder shows.
        if (coverImageDTO != null) {
            mloader.displayImage(coverImageDTO.getUrl(), projectCoverImgView, options);
        }
        projectImagesContainer.addView(projectRootView);
    }

    private void displayFollowUserBtn(ImageButton followUserBtn) {
        followUserBtn.setBackgroundResource(R.drawable.selector_follow_user_btn_bg);
        followUserBtn.setImageResource(R.drawable.icon_btn_follow_user);
    }

    private void displayUnFollowUserBtn(ImageButton followUserBtn) {
        followUserBtn.setBackgroundResource(R.drawable.selector_unfollow_user_btn_bg);
        followUserBtn.setImageResource(R.drawable.icon_btn_unfollow_user);
    }

    @Override
    public void onClick(View v) {
        // Only views tagged with a user are handled; any other click is ignored.
        if (v.getTag() instanceof BehanceUserDTO) {
            BehanceUserDTO userDTO = (BehanceUserDTO) v.getTag();

            BehanceUserManager userManager = BehanceUserManager.getInstance();

            // A user already followed needs confirmation, and nothing changes until OK is pressed.
            // Otherwise the flag is set and the button switched at once, before the callback.
            if (userManager.isUserLoggedIn()) {
                if (userDTO.isCurrentUserFollowing()) {
                    createUnFollowUserAlertDialog();
                    unFollowUserDialog.setMessage(context.getResources()
                            .getString(R.string.follow_user_view_unfollow_user_dialog_title, userDTO.getDisplayName()));
                    // Saved so the OK handler knows which button and user to change; since the
                    // dialog is shared, the latest click wins.
                    activeFollowUnFollowBtn = v;
                    unFollowUserDialog.show();
                }
                else if (v instanceof ImageButton) {
                    userDTO.setCurrentUserFollowing(true);
                    displayUnFollowUserBtn((ImageButton) v);
                    if (callbacks != null) {
                        callbacks.onPeopleGridItemFollowUserClick(userDTO);
                    }
                }
            }
            else {
                // ask the user to log in first
                displayLoginToFollowAlertDialog(userDTO);
            }
        }
    }

    /**
     * Creates the dialog once and reuses it; its message is set by onClick before each show.
     */
    private void createUnFollowUserAlertDialog() {
        if (unFollowUserDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setPositiveButton(R.string.follow_user_view_unfollow_user_dialog_ok_btn_label, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handleUnFollowUserDialogOkClick();
                }
            });
            // Dismissing the dialog without OK changes nothing, so the user stays followed.
            builder.setNegativeButton(null, null);
            unFollowUserDialog = builder.create();
        }
    }

    /**
     * Undoes the follow on OK: restores the follow look, clears the flag, then notifies. If the
     * saved button's tag no longer holds a user, only the image changes.
     */
    private void handleUnFollowUserDialogOkClick() {
        if (activeFollowUnFollowBtn instanceof ImageButton) {
            displayFollowUserBtn((ImageButton) activeFollowUnFollowBtn);
            if (activeFollowUnFollowBtn.getTag() instanceof BehanceUserDTO) {
                BehanceUserDTO userDTO = (BehanceUserDTO) activeFollowUnFollowBtn.getTag();
                userDTO.setCurrentUserFollowing(false);
                if (callbacks != null) {
                    callbacks.onPeopleGridItemUnFollowUserClick(userDTO);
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
     * Puts the user's display name into the login prompt text and shows the dialog the factory
     * returns.
     */
    private void displayLoginToFollowAlertDialog(BehanceUserDTO userDTO) {
        String ownerName = userDTO.getDisplayName();
        String messageText = context.getResources().getString(R.string.login_to_proceed_follow_user_msg, ownerName);

        LoginToProceedUserDialog loginToFollowUserDialog = LoginToProceedUserDialog.getLoginToProceedDialogInstance(context, messageText);
        loginToFollowUserDialog.show();
    }

}
