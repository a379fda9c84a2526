/*
 * Fills grid cells that preview collections: a title, an owner line, a row of project cover
 * thumbnails sized from the screen width, and a follow or unfollow button. getView first computes
 * the thumbnail size into shared fields, then adds one cell per cover, padding with empty cells up
 * to the configured count. Each button carries its collection as a view tag. Clicks flip the
 * collection's follow flag and report it through Callbacks; unfollowing is routed through a single
 * reused confirmation dialog, and logged-out users see a login prompt instead.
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
import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectCoversDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.ui.dialogs.LoginToProceedUserDialog;
import com.telvono.network.ui.utils.BehanceImageLoaderUtils;

import java.util.List;

/**
 * Acts as the click listener for every follow button, telling them apart by the collection stored
 * in each button's tag.
 */
public class CollectionGridItemArrayAdapter extends ArrayAdapter<BehanceCollectionDTO> implements View.OnClickListener {

    private final Context context;

    private LayoutInflater layoutInflater;
    /**
     * Built on the first unfollow click and reused afterwards; its message is reset for each
     * collection.
     */
    private AlertDialog unFollowCollectionDialog;
    private Callbacks callbacks;

    /**
     * Used only in the owner line of the appreciated-projects cell; until it is set, that line is
     * formatted with null.
     */
    private String activeUserDisplayName;

    /**
     * Extra horizontal space subtracted from the screen width, along with the layout paddings,
     * when sizing thumbnails.
     */
    private int gridPadding = 0;

    /**
     * The follow button whose unfollow dialog is open; the dialog's OK handler acts on it, so a
     * later click replaces it.
     */
    private View activeFollowUnFollowBtn;

    /**
     * Thumbnail size written by calculateNumberOfThumbnailsToDisplay and read by
     * addProjectCoverImageToContainer; each holds 1 until the first getView computes it.
     */
    private int projectImageWidth = 1;
    private int projectImageHeight = 1;

    private static final int MINIMUM_THUMBNAIL_TO_DISPLAY = 3;
    private static final int MINIMUM_THUMBNAIL_WIDTH_IN_PIXELS = 60;
    /**
     * Width divided by height for a thumbnail; a thumbnail 128 px wide gets round(128 / 1.27) =
     * 101 px of height.
     */
    private static final double ASPECT_RATIO = 1.27;

    public CollectionGridItemArrayAdapter(Context context, List<BehanceCollectionDTO> values, int gridPadding) {
        super(context, R.layout.adapter_collection_grid_item, values);
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.gridPadding = gridPadding;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View rowView = null;
        boolean reusingView = false;

        if (convertView != null) {
            rowView = convertView;
            reusingView = true;
        } else {
            rowView = layoutInflater.inflate(R.layout.adapter_collection_grid_item, parent, false);
        }

        LinearLayout projectImagesContainer = (LinearLayout) rowView.findViewById(R.id.collectionGridItemAdapterProjectImagesContainer);

        // Thumbnails are appended on every call, so a recycled cell must be emptied first or it
        // would keep the previous collection's images.
        if (reusingView) {
            projectImagesContainer.removeAllViews();
        }

        TextView collectionNameTextView = (TextView) rowView.findViewById(R.id.collectionGridItemAdapterCollectionNameTxtView);
        TextView authorNameTextView = (TextView) rowView.findViewById(R.id.collectionGridItemAdapterOwnerNameTxtView);

        ImageButton followCollectionBtn = (ImageButton) rowView.findViewById(R.id.collectionGridItemAdapterFollowCollectionBtn);

        BehanceCollectionDTO collectionDTO = getItem(position);

        if (collectionDTO != null) {

            boolean appreciatedProjectsCollection = false;
            String ownersNameDisplayStr = null;
            Resources resources = context.getResources();
            // Id -200 marks the pseudo-collection of appreciated projects
            if (collectionDTO.getId() == -200) {
                appreciatedProjectsCollection = true;
            }

            if (appreciatedProjectsCollection) {
                collectionNameTextView.setText(resources.getString(R.string.user_details_fragment_collection_adapter_appreciated_projects_collection_title));
            } else {
                collectionNameTextView.setText(collectionDTO.getTitle());
            }

            // The owners list must be non-null, as must the latest projects list below. The
            // default line is the multiple-authors text, or for the appreciated cell the active
            // user's name; exactly one non-null owner overrides either with that owner's name.
            List<BehanceUserDTO> owners = collectionDTO.getOwners();
            if (appreciatedProjectsCollection) {
                ownersNameDisplayStr = resources.getString(R.string.collections_grid_adapter_author_name_prefix, activeUserDisplayName);
            } else {
                ownersNameDisplayStr = resources.getString(R.string.collections_grid_adapter_author_name_multiple_authors);
            }

            if (owners.size() == 1) {
                BehanceUserDTO collectionOwner = owners.get(0);
                if (collectionOwner != null) {
                    ownersNameDisplayStr =
                        resources.getString(R.string.collections_grid_adapter_author_name_prefix, collectionOwner.getDisplayName());
                }
            }

            authorNameTextView.setText(ownersNameDisplayStr);

            List<ProjectDTO> projects = collectionDTO.getLatestProjects();

            int displayedProjectsCount = 0;

            // This configured count, not the result of calculateNumberOfThumbnailsToDisplay,
            // decides how many cells are added; that call is made for its effect of setting the
            // thumbnail width and height.
            int numOfProjectsToDisplay = context.getResources().getInteger(R.integer.adapter_collection_grid_item_projects_count);
            calculateNumberOfThumbnailsToDisplay(context);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Every cell shares this one params object with weight 1, so the cells split the
            // container width equally.
            layoutParams.weight = 1;

            if (!projects.isEmpty()) {

                for (ProjectDTO projectDTO : projects) {

                    ProjectCoversDTO covers = projectDTO.getCovers();
                    ImageDTO coverImageDTO = covers.findCoverImageInIncreasingSizeOrderAndFallback(202);

                    // Projects without a usable cover are skipped and do not count toward the
                    // limit.
                    if (coverImageDTO != null) {

                        addProjectCoverImageToContainer(layoutInflater, projectImagesContainer, layoutParams, coverImageDTO);

                        displayedProjectsCount++;

                        if (displayedProjectsCount >= numOfProjectsToDisplay) {
                            break;
                        }
                    }

                }

            }

            // Pads with empty cells so every row shows the same number of them; with a count of 4
            // and 2 covers found, 2 blank cells follow.
            if (displayedProjectsCount < numOfProjectsToDisplay) {

                for (; displayedProjectsCount < numOfProjectsToDisplay; displayedProjectsCount++) {
                    addProjectCoverImageToContainer(layoutInflater, projectImagesContainer, layoutParams, null);
                }
            }

            BehanceUserManager userManager = BehanceUserManager.getInstance();
            BehanceUserDTO loggedInUserDTO = userManager.getUserDTO();
            boolean collectionedOwnedByLoggedInUser = false;

            // With no logged-in user nothing counts as owned, so the button stays visible and a
            // click leads to the login prompt.
            if (!owners.isEmpty() && loggedInUserDTO != null) {

                for (BehanceUserDTO ownerDTO : owners) {
                    if (ownerDTO != null && ownerDTO.getId() == loggedInUserDTO.getId()) {
                        collectionedOwnedByLoggedInUser = true;
                        break;
                    }
                }
            }

            // INVISIBLE rather than GONE keeps the button's space in the layout.
            if (collectionedOwnedByLoggedInUser || appreciatedProjectsCollection) {
                followCollectionBtn.setVisibility(View.INVISIBLE);
            } else {
                followCollectionBtn.setVisibility(View.VISIBLE);
                followCollectionBtn.setOnClickListener(this);

                // onClick and the dialog's OK handler read the collection back from this tag; a
                // recycled button is retagged here with the new collection.
                followCollectionBtn.setTag(collectionDTO);

                if (collectionDTO.isCurrentUserFollowing()) {
                    displayUnFollowCollectionBtn(followCollectionBtn);
                } else {
                    displayFollowCollectionBtn(followCollectionBtn);
                }
            }

        }

        return rowView;
    }

    /**
     * Tries counts from the configured maximum down to 3, taking the first whose width, (screen
     * width minus all paddings) / count, exceeds 60 px; for example, 720 px wide with 80 px of
     * padding and a maximum of 5 gives 640 / 5 = 128 px. If none exceeds 60, the width for a count
     * of 3 is kept and the returned count ends at 2. It writes the width and the derived height
     * into the shared fields.
     */
    private int calculateNumberOfThumbnailsToDisplay(Context context) {

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int deviceWidth = displayMetrics.widthPixels;
        int imageWidth = 1;
        int maxNumberOfThumbnails = context.getResources().getInteger(R.integer.adapter_collection_grid_item_projects_count);
        int numberOfImages = maxNumberOfThumbnails;

        for (; numberOfImages >= MINIMUM_THUMBNAIL_TO_DISPLAY; numberOfImages--) {

            int paddingForView = gridPadding;

            // Portrait and landscape use different outer paddings, chosen by a boolean resource.
            if (context.getResources().getBoolean(R.bool.portrait_mode)) {

                paddingForView += context.getResources().getDimensionPixelSize(R.dimen.grid_item_horizontal_adapter_left_padding);
                paddingForView += context.getResources().getDimensionPixelSize(R.dimen.grid_item_horizontal_adapter_right_padding);

            } else {

                paddingForView += context.getResources().getDimensionPixelSize(R.dimen.grid_item_vertical_adapter_left_padding);
                paddingForView += context.getResources().getDimensionPixelSize(R.dimen.grid_item_vertical_adapter_right_padding);

            }

            paddingForView +=
                context.getResources().getDimensionPixelSize(R.dimen.collection_grid_item_adapter_project_images_container_left_padding);
            paddingForView +=
                context.getResources().getDimensionPixelSize(R.dimen.collection_grid_item_adapter_project_images_container_right_padding);
            imageWidth = (deviceWidth - paddingForView) / numberOfImages;

            if (imageWidth > MINIMUM_THUMBNAIL_WIDTH_IN_PIXELS) {
                break;
            }
        }

        projectImageWidth = imageWidth;
        projectImageHeight = (int) Math.round(projectImageWidth / ASPECT_RATIO);

        return numberOfImages;
    }

    /**
     * Inflates one thumbnail cell with no parent, applies the shared weight params and the
     * computed size, and appends it; a null cover or a null URL leaves the image empty.
     */
    private void addProjectCoverImageToContainer(LayoutInflater inflater, LinearLayout projectImagesContainer,
        LinearLayout.LayoutParams layoutParams, ImageDTO coverImageDTO) {

        View projectCoverImageRootView = inflater.inflate(R.layout.adapter_collection_grid_item_project_cover_item, null);

        projectCoverImageRootView.setLayoutParams(layoutParams);

        ImageView projectCoverImgView =
            (ImageView) projectCoverImageRootView.findViewById(R.id.collectionGridItemAdapterProjectCoverAdapterImageView);

        // Changes the inflated params object in place; the setLayoutParams call below makes the
        // view apply it.
        ViewGroup.LayoutParams ImageViewLayoutParams = projectCoverImgView.getLayoutParams();
        ImageViewLayoutParams.width = projectImageWidth;
        ImageViewLayoutParams.height = projectImageHeight;

        projectCoverImgView.setLayoutParams(ImageViewLayoutParams);

        if (coverImageDTO != null) {

            String coverImageUrl = coverImageDTO.getUrl();

            if (coverImageUrl != null) {
                BehanceImageLoaderUtils.displayImageFromCacheOrLoadFromServer(coverImageUrl, projectCoverImgView);
            }
        }

        projectImagesContainer.addView(projectCoverImageRootView);
    }

    private void displayFollowCollectionBtn(ImageButton followCollectionBtn) {

        followCollectionBtn.setBackgroundResource(R.drawable.selector_follow_collection_btn_bg);
        followCollectionBtn.setImageResource(R.drawable.icon_btn_follow_collection);
    }

    private void displayUnFollowCollectionBtn(ImageButton followCollectionBtn) {

        followCollectionBtn.setBackgroundResource(R.drawable.selector_unfollow_collection_btn_bg);
        followCollectionBtn.setImageResource(R.drawable.icon_btn_unfollow_collection);
    }

    /**
     * Handles only views tagged with a collection. Following takes effect at once, with the flag
     * and icon changed before the callback runs; unfollowing waits for the dialog's confirmation.
     */
    @Override
    public void onClick(View v) {

        if (v.getTag() instanceof BehanceCollectionDTO) {

            BehanceCollectionDTO collectionDTO = (BehanceCollectionDTO) v.getTag();
            BehanceUserManager userManager = BehanceUserManager.getInstance();

            if (userManager.isUserLoggedIn()) {

                if (collectionDTO.isCurrentUserFollowing()) {

                    // Creates the dialog only on first use; the message is set after this call
                    // because the dialog may have just been built.
                    createUnFollowCollectionAlertDialog();
                    unFollowCollectionDialog.setMessage(context.getResources().getString(
                        R.string.follow_collection_view_unfollow_collection_dialog_title, collectionDTO.getTitle()));
                    // Remembered so the OK handler knows which button and collection to update.
                    activeFollowUnFollowBtn = v;
                    unFollowCollectionDialog.show();
                } else {

                    if (v instanceof ImageButton) {
                        collectionDTO.setCurrentUserFollowing(true);
                        displayUnFollowCollectionBtn((ImageButton) v);

                        if (callbacks != null) {
                            callbacks.onCollectionGridItemFollowCollectionClick(collectionDTO);
                        }
                    }
                }

            } else {
                displayLoginToFollowAlertDialog(collectionDTO);
            }
        }
    }

    /**
     * Only the positive button is wired, to handleUnFollowCollectionDialogOkClick.
     */
    private void createUnFollowCollectionAlertDialog() {

        if (unFollowCollectionDialog == null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setPositiveButton(R.string.follow_collection_view_unfollow_collection_dialog_ok_btn_label,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handleUnFollowCollectionDialogOkClick();
                    }
                });

            builder.setNegativeButton(null, null);

            unFollowCollectionDialog = builder.create();
        }
    }

    /**
     * Reverses the follow state for the button remembered in onClick, reading its collection from
     * the button's current tag, then reports the unfollow.
     */
    private void handleUnFollowCollectionDialogOkClick() {

        if (activeFollowUnFollowBtn instanceof ImageButton) {

            displayFollowCollectionBtn((ImageButton) activeFollowUnFollowBtn);

            if (activeFollowUnFollowBtn.getTag() instanceof BehanceCollectionDTO) {
                BehanceCollectionDTO collectionDTO = (BehanceCollectionDTO) activeFollowUnFollowBtn.getTag();

                collectionDTO.setCurrentUserFollowing(false);

                if (callbacks != null) {
                    callbacks.onCollectionGridItemUnFollowCollectionClick(collectionDTO);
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
     * Shown instead of any state change when no user is logged in; the collection title is
     * inserted into the message.
     */
    private void displayLoginToFollowAlertDialog(BehanceCollectionDTO collectionDTO) {

        String collectionTitle = collectionDTO.getTitle();
        String messageText = context.getResources().getString(R.string.follow_collection_view_login_to_follow_collection_msg,
            collectionTitle);

        LoginToProceedUserDialog loginToFollowUserDialog = LoginToProceedUserDialog.getLoginToProceedDialogInstance(context, messageText);

        loginToFollowUserDialog.show();
    }

    public void setActiveUserDisplayName(String userDisplayName) {
        this.activeUserDisplayName = userDisplayName;
    }

    /**
     * Implemented by the host to carry out follow and unfollow; by the time either method runs,
     * the collection's follow flag and the button icon have already been updated.
     */
    public static interface Callbacks {

        public void onCollectionGridItemFollowCollectionClick(BehanceCollectionDTO collectionDTO);

        public void onCollectionGridItemUnFollowCollectionClick(BehanceCollectionDTO collectionDTO);
    }
}
