/*
 * Builds each grid cell for a curated gallery: its name, an icon loaded through the shared image
 * loader, a row of project cover thumbnails padded with placeholder cells up to a count read from
 * resources, and a follow/unfollow button. The adapter is the click listener for every follow
 * button and stores the gallery in the button's tag, so onClick reads the gallery back from the
 * clicked view. Following takes effect at once. Unfollowing goes through a confirmation dialog
 * that is built on first use, and its OK handler acts on the button saved in
 * activeFollowUnFollowBtn. Logged-out users get a login prompt instead, and the owner hears of
 * changes through the optional Callbacks.
 */
package com.telvono.network.ui.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.AbstractCuratedGalleryDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectCoversDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.ui.dialogs.LoginToProceedUserDialog;
import com.telvono.network.ui.utils.BehanceImageLoaderUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CuratedGalleryGridItemArrayAdapter extends ArrayAdapter<AbstractCuratedGalleryDTO> implements View.OnClickListener {

    /**
     * Receives the gallery after the adapter has already changed its following flag and the button
     * image; nothing is called until a listener is set through setCallbacks.
     */
    public interface Callbacks {

        public void onCuratedGalleryGridItemFollowGalleryClick(AbstractCuratedGalleryDTO curatedGallery);

        public void onCuratedGalleryGridItemUnFollowGalleryClick(AbstractCuratedGalleryDTO curatedGallery);

    }

    private final Context context;
    private ImageLoader mloader;
    private DisplayImageOptions options;
    private LayoutInflater layoutInflater;
    /**
     * Built once, on the first unfollow click, and reused after that; its message is replaced
     * before each show so it names the current gallery.
     */
    private AlertDialog unFollowGalleryDialog;
    /**
     * The follow button whose click opened the unfollow dialog; the OK handler reads the gallery
     * from its tag. Because the dialog is shared, each new unfollow click overwrites it.
     */
    private View activeFollowUnFollowBtn;

    private Callbacks callbacks;

    public CuratedGalleryGridItemArrayAdapter(Context context, List<? extends AbstractCuratedGalleryDTO> values) {
        // The unchecked cast lets callers pass a list of any gallery subtype.
        super(context, R.layout.adapter_curated_gallery_grid_item, (List<AbstractCuratedGalleryDTO>) values);
        this.context = context;

        mloader = ImageLoader.getInstance();
        options = BehanceImageLoaderUtils.getDefaultImageLoaderOptions();
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Resources resources = context.getResources();
        boolean reusingView = false;
        View rowView = null;
        if (convertView != null) {
            rowView = convertView;
            reusingView = true;
        }
        else {
            rowView = layoutInflater.inflate(R.layout.adapter_curated_gallery_grid_item, parent, false);
        }

        LinearLayout projectImagesContainer = (LinearLayout) rowView
                .findViewById(R.id.curatedGalleriesGridItemAdapterProjectImagesContainer);

        // A recycled cell still holds the previous gallery's thumbnails, and without this clear
        // the new ones would be added after them.
        if (reusingView) {
            projectImagesContainer.removeAllViews();
        }

        TextView curatedGalleryNameTextView = (TextView) rowView.findViewById(R.id.curatedGalleriesGridItemAdapterGalleryNameTxtView);
        ImageButton followGalleryBtn = (ImageButton) rowView.findViewById(R.id.curatedGalleriesGridItemAdapterFollowGalleryBtn);
        ImageView galleryIconImageView = (ImageView) rowView.findViewById(R.id.curatedGalleriesGridItemAdapterGalleryIconImageView);

        int displayedProjectsCount = 0;

        AbstractCuratedGalleryDTO curatedGalleryDTO = getItem(position);
        // On a null item, a recycled cell keeps its earlier name, icon and button state, and its
        // thumbnail row is left empty by the clear above.
        if (curatedGalleryDTO != null) {
            curatedGalleryNameTextView.setText(curatedGalleryDTO.getName());

            if (reusingView) {
                // Clearing the icon first stops the previous gallery's icon from showing while the
                // new one loads.
                galleryIconImageView.setImageDrawable(null);
            }

            mloader.displayImage(curatedGalleryDTO.getIconUrl(), galleryIconImageView, options);

            List<ProjectDTO> projects = curatedGalleryDTO.getProjectList();

            // The number of thumbnail slots in each cell, read from resources.
            int numOfProjectsToDisplay = resources.getInteger(R.integer.adapter_curated_gallery_grid_item_projects_count);

            // One params object is shared by every thumbnail; weight 1 gives each an equal share
            // of the container, so with 4 slots each takes a quarter.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;

            if (projects != null && !projects.isEmpty()) {

                for (ProjectDTO projectDTO : projects) {

                    ProjectCoversDTO covers = projectDTO.getCovers();
                    // Covers are looked up with the size argument 202. A project with no matching
                    // cover is skipped and does not use up a slot.
                    ImageDTO coverImageDTO = covers
                            .findCoverImageInIncreasingSizeOrderAndFallback(202);

                    if (coverImageDTO != null) {
                        addProjectCoverImageToContainer(layoutInflater, projectImagesContainer, layoutParams, coverImageDTO);
                        displayedProjectsCount++;
                        // Stops once every slot is filled; with 4 slots and 10 projects, only the
                        // first 4 projects that have a cover are shown.
                        if (displayedProjectsCount >= numOfProjectsToDisplay) {
                            break;
                        }
                    }

                }
            }

            // Fills the empty slots with placeholders; with 4 slots and 1 project that has a
            // cover, 3 placeholders are added, so the row has the full slot count.
            if (displayedProjectsCount < numOfProjectsToDisplay) {
                while (displayedProjectsCount < numOfProjectsToDisplay) {
                    // add empty rows so the place holder image is shown
                    addProjectCoverImageToContainer(layoutInflater, projectImagesContainer, layoutParams, null);
                    displayedProjectsCount++;
                }
            }

            // follows and unfollows
            followGalleryBtn.setVisibility(View.VISIBLE);
            followGalleryBtn.setOnClickListener(this);
            // The tag is how onClick finds the gallery; it is set on every bind so a recycled
            // button points at the current item.
            followGalleryBtn.setTag(curatedGalleryDTO);

            // The button's look follows the gallery's following flag, which onClick and the dialog
            // handler change in place.
            if (curatedGalleryDTO.isFollowing()) {
                displayUnFollowCuratedGalleryBtn(followGalleryBtn);
            }
            else {
                displayFollowCuratedGalleryBtn(followGalleryBtn);
            }

        }

        return rowView;
    }

    /**
     * Inflated with no parent, so the shared params are set by hand before adding. When the cover
     * or its URL is null, the image view keeps the layout's placeholder.
     */
    private void addProjectCoverImageToContainer(LayoutInflater layoutInflater, LinearLayout projectImagesContainer, LinearLayout.LayoutParams layoutParams,
            ImageDTO coverImageDTO) {
        View projectCoverImageRootView = layoutInflater.inflate(R.layout.adapter_curated_gallery_grid_item_project_cover_item, null);
        projectCoverImageRootView.setLayoutParams(layoutParams);

        if (coverImageDTO != null) {
            ImageView projectCoverImgView = (ImageView) projectCoverImageRootView
                    .findViewById(R.id.curatedGalleryGridItemAdapterProjectCoverAdapterImageView);

            String coverImageUrl = coverImageDTO.getUrl();
            if (coverImageUrl != null) {
                BehanceImageLoaderUtils.displayImageFromCacheOrLoadFromServer(coverImageUrl, projectCoverImgView);
            }
        }

        projectImagesContainer.addView(projectCoverImageRootView);
    }

    /**
     * The image only shows the state; the click logic decides from the gallery's flag, not from
     * this drawable.
     */
    private void displayFollowCuratedGalleryBtn(ImageButton followCuratedGalleryBtn) {
        followCuratedGalleryBtn.setBackgroundResource(R.drawable.selector_follow_curated_gallery_btn_bg);
        followCuratedGalleryBtn.setImageResource(R.drawable.icon_btn_follow_curated_gallery);
    }

    private void displayUnFollowCuratedGalleryBtn(ImageButton followCuratedGalleryBtn) {
        followCuratedGalleryBtn.setBackgroundResource(R.drawable.selector_unfollow_curated_gallery_btn_bg);
        followCuratedGalleryBtn.setImageResource(R.drawable.icon_btn_unfollow_curated_gallery);
    }

    @Override
    public void onClick(View clickedView) {

        // Only views tagged with a gallery are handled; any other click is ignored.
        if (clickedView.getTag() instanceof AbstractCuratedGalleryDTO) {
            AbstractCuratedGalleryDTO curatedGalleryDTO = (AbstractCuratedGalleryDTO) clickedView.getTag();

            BehanceUserManager userManager = BehanceUserManager.getInstance();

            // A gallery already followed needs confirmation, and nothing changes until OK is
            // pressed. Otherwise the flag is set and the button switched at once, before the
            // callback.
            if (userManager.isUserLoggedIn()) {
                if (curatedGalleryDTO.isFollowing()) {
                    createUnFollowGalleryAlertDialog();
                    unFollowGalleryDialog.setMessage(context.getResources().getString(
                            R.string.follow_curated_gallery_view_unfollow_curated_gallery_dialog_title, curatedGalleryDTO.getName()));
                    activeFollowUnFollowBtn = clickedView;
                    unFollowGalleryDialog.show();
                }
                else if (clickedView instanceof ImageButton) {
                    curatedGalleryDTO.setFollowing(true);
                    displayUnFollowCuratedGalleryBtn((ImageButton) clickedView);
                    if (callbacks != null) {
                        callbacks.onCuratedGalleryGridItemFollowGalleryClick(curatedGalleryDTO);
                    }
                }
            }
            else {
                // ask the user to log in first
                displayLoginToFollowAlertDialog(curatedGalleryDTO);
            }
        }
    }

    /**
     * Creates the dialog only if none exists, so repeated unfollow clicks reuse one instance.
     */
    private void createUnFollowGalleryAlertDialog() {
        if (unFollowGalleryDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setPositiveButton(R.string.follow_curated_gallery_view_unfollow_curated_gallery_dialog_ok_btn_label,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handleUnFollowGalleryDialogOkClick();
                        }
                    });
            // Dismissing the dialog without OK changes nothing, and the gallery stays followed.
            builder.setNegativeButton(null, null);
            unFollowGalleryDialog = builder.create();
        }
    }

    /**
     * Undoes the follow on OK: restores the follow look, clears the flag, then notifies. If the
     * saved button's tag no longer holds a gallery, only the image changes.
     */
    private void handleUnFollowGalleryDialogOkClick() {
        if (activeFollowUnFollowBtn instanceof ImageButton) {
            displayFollowCuratedGalleryBtn((ImageButton) activeFollowUnFollowBtn);
            if (activeFollowUnFollowBtn.getTag() instanceof AbstractCuratedGalleryDTO) {
                AbstractCuratedGalleryDTO curatedGalleryDTO = (AbstractCuratedGalleryDTO) activeFollowUnFollowBtn.getTag();
                curatedGalleryDTO.setFollowing(false);
                if (callbacks != null) {
                    callbacks.onCuratedGalleryGridItemUnFollowGalleryClick(curatedGalleryDTO);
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
     * Puts the gallery name into the login prompt text and shows the dialog the factory returns.
     */
    private void displayLoginToFollowAlertDialog(AbstractCuratedGalleryDTO curatedGalleryDTO) {
        String galleryName = curatedGalleryDTO.getName();
        String messageText = context.getResources().getString(R.string.follow_curated_gallery_view_login_to_follow_curated_gallery_msg,
                galleryName);

        LoginToProceedUserDialog loginToFollowUserDialog = LoginToProceedUserDialog.getLoginToProceedDialogInstance(context, messageText);
        loginToFollowUserDialog.show();
    }

}
