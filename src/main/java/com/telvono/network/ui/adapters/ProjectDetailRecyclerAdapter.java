/*
 * Lays out one project as a single scrolling list: a blank header row sized by setHeaderHeight,
 * one row per project module, an appreciate row or a stats footer, a comments header that also
 * lists the owner's other projects, the comments or a placeholder, and a last loader row.
 * initialize flattens collection modules into their components and builds a grid-parameter list at
 * the same indexes. getItemViewType and onBindViewHolder both map adapter positions onto these
 * regions, using modules.size() as the offset. Each bind rebuilds a module row's LinearLayout from
 * scratch as Fresco or Universal Image Loader images and WebViews, scaled from a 724-pixel
 * reference layout to the display width. The WebViews report their rendered heights back through
 * onHeightIncrease, so later binds can restore them. Comment and appreciation changes update the
 * shared ProjectDTO counts and notify the affected rows.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvono.behance.R;
import com.telvono.common.dto.AbstractProjectModuleDTO;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectCommentDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.ProjectModuleAudioDTO;
import com.telvono.common.dto.ProjectModuleCollectionComponentDTO;
import com.telvono.common.dto.ProjectModuleCollectionDTO;
import com.telvono.common.dto.ProjectModuleEmbedDTO;
import com.telvono.common.dto.ProjectModuleImageDTO;
import com.telvono.common.dto.ProjectModuleTextDTO;
import com.telvono.common.dto.ProjectModuleVideoDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsEventType;
import com.telvono.network.dto.CollectionGridParams;
import com.telvono.network.ui.adapters.viewholders.AbstractViewHolder;
import com.telvono.network.ui.adapters.viewholders.ProjectDetailAppreciateViewHolder;
import com.telvono.network.ui.adapters.viewholders.ProjectDetailCommentViewHolder;
import com.telvono.network.ui.adapters.viewholders.ProjectDetailCommentsHeaderViewHolder;
import com.telvono.network.ui.adapters.viewholders.ProjectDetailItemViewHolder;
import com.telvono.network.ui.adapters.viewholders.ProjectFeedFooterViewHolder;
import com.telvono.beprojects.viewer.ui.views.NotifyOnHeightIncreaseWebView;
import com.telvono.network.ui.dialogs.ProjectFeedCommentsSheetDialog;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.ColumnCountUtil;
import com.telvono.network.ui.utils.CommentUtils;
import com.telvono.sdk.util.BehanceSDKProjectEditorEmbedUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Also acts as the height listener for every WebView it creates. Heights are keyed by the module
 * index passed to setCallbacks.
 */
public class ProjectDetailRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements NotifyOnHeightIncreaseWebView.HeightIncreaseCallbacks {

    /**
     * Only used to report a date pattern that fails in both attempts in getFormattedDate.
     */
    private static final ILogger logger = LoggerFactory.getLogger(ProjectDetailRecyclerAdapter.class);
    /**
     * Fragment tag under which the footer's comments sheet is shown.
     */
    private static final String DIALOG_FRAGMENT_TAG_PROJECT_COMMENTS = "DIALOG_FRAGMENT_TAG_PROJECT_COMMENTS";

    /**
     * View type codes returned by getItemViewType. HEADER_PADDING has no case of its own in
     * onCreateViewHolder, so it falls to the default and gets the module card layout.
     */
    private static final int ITEM_TYPE_HEADER_PADDING = 0;
    private static final int ITEM_TYPE_PROJECT_MODULE = 1;
    private static final int ITEM_TYPE_APPRECIATE_VIEW = 2;
    private static final int ITEM_TYPE_COMMENT_HEADER = 3;
    private static final int ITEM_TYPE_COMMENT_PLACEHOLDER = 4;
    private static final int ITEM_TYPE_COMMENT = 5;
    private static final int ITEM_TYPE_LOADER = 6;
    private static final int ITEM_TYPE_FOOTER = 7;

    /**
     * Upper bound on cover thumbnails added to the comments header, even when the owner has more
     * projects.
     */
    private static final int MAX_PROJECT_THUMBNAILS_TO_SHOW_IN_PROJECT_LIST = 10;
    /**
     * Caps the text zoom at 150%, so text in WebViews stops growing once scaleFactor passes 1.5.
     */
    private static final double PROJECT_TEXT_MAX_SCALE = 1.5;
    /**
     * Gap between an image or embed and its caption, in reference pixels. It is multiplied by
     * scaleFactor before use.
     */
    private static final int PROJECT_CAPTION_TOP_SPACING = 16;
    /**
     * Reference width that module widths, margins and the text viewport are expressed in. Sizes
     * are converted by multiplying with scaleFactor = displayWidth / 724.
     */
    private static final int PROJECT_WIDTH = 724;

    private Context context;
    private ProjectDTO projectDTO;
    private List<ProjectCommentDTO> projectComments;
    /**
     * Holds -1 when nobody is logged in. That value disables the comment context menu and prevents
     * any owner match.
     */
    private int loggedInUserId;
    /**
     * Pixels per reference pixel, computed once in initialize from displayWidth.
     */
    private double scaleFactor;
    /**
     * Height of the empty row 0. It starts at 100 and is applied on the next bind of that row.
     */
    private int headerHeight;
    /**
     * Kept as a double so the width ratios in the image and scale calculations are not truncated
     * before use.
     */
    private double displayWidth;
    /**
     * Flattened module list. Adapter position p, for p from 1 to modules.size(), shows
     * modules.get(p - 1).
     */
    private List<AbstractProjectModuleDTO> modules;
    /**
     * Has the same indexes as modules. It holds null for every module that did not come from a
     * collection.
     */
    private List<CollectionGridParams> collectionGridLayoutParams;
    /**
     * Maps module index to the largest WebView height reported for it, or -1 when none has been
     * reported yet.
     */
    private SparseIntArray webViewHeights;
    private Callbacks callbacks;
    /**
     * Decides whether the last row shows its progress bar. It starts true until setMoreToLoad says
     * otherwise.
     */
    private boolean moreToLoad = true;
    /**
     * Stays null until populateOwnerProjectsList is called, and the comments header hides the
     * owner section while it is null or empty.
     */
    private List<ProjectDTO> ownerProjects;
    /**
     * Id of the first listed owner. The header's view-profile action opens this profile.
     */
    private int userID;
    /**
     * True when any owner's id equals loggedInUserId. It lets the user delete every comment, not
     * only their own.
     */
    private boolean ownedByLoggedInUser = false;
    /**
     * When true, the row after the modules is the stats footer instead of the appreciate row.
     */
    private boolean showFooter = false;

    /**
     * Carries the fractional pixel error left by rounding image heights from one image to the
     * next. Because it is shared by all binds, the extra pixels land according to the order in
     * which rows are bound.
     */
    private double imageModuleOffset = 0;

    /**
     * Notifications to the host screen. Every call site checks for null, so without callbacks,
     * taps on the appreciate row and comment deletes do nothing.
     */
    public interface Callbacks {
        /**
         * screenY is the on-screen Y of the appreciate button. It is 0 when the tap came from the
         * stats footer.
         */
        void onProjectAppreciated(int screenY);

        void onProjectUnAppreciated();

        void onReplyToCommentRequested(BehanceUserDTO behanceUserDTO);

        void onDeleteCommentRequested(ProjectCommentDTO projectCommentDTO);

        /**
         * imageNum counts only image and collection-component modules, as computed by
         * findImageNumFromModuleNum.
         */
        void onImageClicked(int imageNum);

        /**
         * Receives the HD source URL of a regular image module.
         */
        void onImageLongClicked(String imageUrl);
    }

    /**
     * Uses the screen width in pixels from the display metrics as the layout width.
     */
    public ProjectDetailRecyclerAdapter(Context context, ProjectDTO project) {
        this.context = context;
        this.displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        initialize(project);
    }

    /**
     * Uses the given pixel width instead of the screen width for all scaling and grid
     * calculations.
     */
    public ProjectDetailRecyclerAdapter(Context context, ProjectDTO project, int displayWidth) {
        this.context = context;
        this.displayWidth = displayWidth;
        initialize(project);
    }

    /**
     * Same as the width constructor, but showFooter also replaces the appreciate row with the
     * stats footer.
     */
    public ProjectDetailRecyclerAdapter(Context context, ProjectDTO project, int displayWidth, boolean showFooter) {
        this.context = context;
        this.displayWidth = displayWidth;
        this.showFooter = showFooter;
        initialize(project);
    }

    /**
     * Must run before any binding, because every position calculation depends on the modules list
     * built here. The project must have at least one owner, since the first owner's id is read
     * unconditionally.
     */
    private void initialize(ProjectDTO project) {
        projectDTO = project;
        // Collections are flattened into their components; each collection's grid params use its own full-bleed flag
        collectionGridLayoutParams = new ArrayList<>();
        modules = new ArrayList<>();
        for (int i = 0; i < project.getModules().size(); i++) {
            if (project.getModules().get(i) instanceof ProjectModuleCollectionDTO) {
                ProjectModuleCollectionDTO moduleCollection = (ProjectModuleCollectionDTO) project.getModules().get(i);
                modules.addAll(moduleCollection.getCollectionComponents());
                // The grid parameters are appended in component order. For each module index to
                // find its own entry, computeGridItemsLayoutParams has to return one entry per
                // component.
                collectionGridLayoutParams.addAll(ColumnCountUtil.computeGridItemsLayoutParams(context,
                        moduleCollection.getCollectionComponents(), (int) displayWidth, moduleCollection.isFullBleed()));
            } else {
                modules.add(project.getModules().get(i));
                // The null placeholder keeps collectionGridLayoutParams aligned with modules for
                // plain modules.
                collectionGridLayoutParams.add(null);
            }
        }

        // The logged-in user's id is compared with owner and comment-author ids to decide which
        // context menu actions appear.
        BehanceUserManager userManager = BehanceUserManager.getInstance();
        if (userManager.isUserLoggedIn()) {
            loggedInUserId = userManager.getUserDTO().getId();
        } else {
            loggedInUserId = -1;
        }
        for (BehanceUserDTO behanceUser : project.getOwners()) {
            if (behanceUser.getId() == loggedInUserId) {
                ownedByLoggedInUser = true;
                break;
            }
        }
        // Throws if the owner list is empty.
        userID = project.getOwners().get(0).getId();
        // Example: a 1080-pixel width gives 1080 / 724 ≈ 1.4917, so a 40-unit reference margin
        // becomes about 59 pixels after the int cast.
        scaleFactor = (displayWidth / PROJECT_WIDTH);
        headerHeight = 100;
        projectComments = new ArrayList<>();
        // Seeds every module index with -1, so the "> 0" checks in makeTextModule and makeWVModule
        // skip restoring a height until one has been reported.
        webViewHeights = new SparseIntArray(modules.size());
        for (int i = 0; i < modules.size(); i++) {
            webViewHeights.put(i, -1);
        }
    }

    @Override
    // Handles all custom view type creation for the list
    // Does not handle data population apart from inflating the view
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder returnItem;
        switch (viewType) {
            // The header padding type and the module type both reach this default branch. So rows
            // 0 through modules.size() all get a ProjectDetailItemViewHolder, which
            // onBindViewHolder relies on when it casts.
            case ITEM_TYPE_PROJECT_MODULE:
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.card_view_project_detail_module, parent, false);
                returnItem = new ProjectDetailItemViewHolder(view);
                break;
            case ITEM_TYPE_APPRECIATE_VIEW:
                returnItem = new ProjectDetailAppreciateViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.card_view_project_detail_appreciate, parent, false));
                break;
            case ITEM_TYPE_COMMENT_HEADER:
                returnItem = new ProjectDetailCommentsHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.card_view_project_detail_comments_header, parent, false));
                break;
            case ITEM_TYPE_COMMENT_PLACEHOLDER:
                returnItem = new ProjectDetailItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.card_view_project_detail_comments_placeholder, parent, false));
                break;
            case ITEM_TYPE_COMMENT:
                returnItem = new ProjectDetailCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.card_view_project_detail_comment, parent, false));
                break;
            // The loader gets a plain holder. It is bound only by the last-position branch of
            // onBindViewHolder.
            case ITEM_TYPE_LOADER:
                returnItem = new AbstractViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.card_view_loader, parent, false));
                break;
            case ITEM_TYPE_FOOTER:
                returnItem = new ProjectFeedFooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.card_view_project_feed_footer, parent, false));
                break;
        }

        return returnItem;
    }

    @Override
    // Handles all custom populating of views from the list data.
    // Switches based on item position and then handles each custom view type
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row map, for 5 modules, 3 comments and no footer (12 rows): 0 is the header, 1–5 are
        // modules, 6 is appreciate, 7 is the comments header, 8–10 are comments, and 11 is the
        // loader. A comment row's index is position − modules.size() − 3, so position 8 gives
        // comment 0.
        if (position < modules.size() + 1) {
            // First part of list displays project modules
            ProjectDetailItemViewHolder itemHolder = (ProjectDetailItemViewHolder) holder;
            // Recycled holders may still contain another module's views, padding or pending image
            // load, so every module row is reset before it is rebuilt.
            itemHolder.container.setBackgroundColor(Color.TRANSPARENT);
            itemHolder.container.removeAllViews();
            // Clearing the tag invalidates any tall-image load still running for this container,
            // because its completion listener compares the tag with its module.
            itemHolder.container.setTag(null);
            itemHolder.container.setPadding(0, 0, 0, 0);

            // First item is the header offset, otherwise populate the module
            if (position == 0) {
                // Row 0 is only empty space of headerHeight pixels. It lets the list start below
                // whatever the host places at the top.
                itemHolder.container.getLayoutParams().height = headerHeight;
            } else {
                // From here on, position is a module index rather than an adapter position.
                position -= 1;
                // Create view for project marginTop if it exists
                if (position == 0 && projectDTO.getProjectStyles().getProjectMarginTop() > 0 && !(modules.get(0) instanceof ProjectModuleCollectionComponentDTO)) {
                    // The project's top margin is drawn only above the first module, and not when
                    // that module is a collection component. Example: a margin of 60 at
                    // scaleFactor 1.4917 gives a 89-pixel view.
                    View marginView = new View(context);
                    itemHolder.container.addView(marginView);
                    LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) marginView.getLayoutParams();
                    marginParams.height = (int) (projectDTO.getProjectStyles().getProjectMarginTop() * scaleFactor);
                    marginParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    marginView.setLayoutParams(marginParams);
                }
                // Create modules as different types of views.
                AbstractProjectModuleDTO module = modules.get(position);
                if (module instanceof ProjectModuleTextDTO) {
                    ProjectModuleTextDTO textModule = (ProjectModuleTextDTO) module;
                    makeTextModule(textModule.getFormattedText(), itemHolder.container, projectDTO.getProjectStyles().getCustomCSS(), displayWidth, position);
                } else if (module instanceof ProjectModuleImageDTO) {
                    makeImageModule((ProjectModuleImageDTO) module, itemHolder.container, position);
                } else if (module instanceof ProjectModuleCollectionComponentDTO) {
                    makeCollectionImageModule((ProjectModuleCollectionComponentDTO) module, itemHolder.container, position);
                } else {
                    makeWVModule(module, itemHolder.container, position);
                }
                // Add divider spacer views if not last module
                // Do not add divider between two collection items (part of grid layout)
                if (position < (modules.size() - 1) && (!(modules.get(position + 1)
                        instanceof ProjectModuleCollectionComponentDTO) || !(module instanceof ProjectModuleCollectionComponentDTO))) {
                    addDividerSpacer(itemHolder, position);
                }
            }
        } else if (holder instanceof ProjectDetailAppreciateViewHolder) {

            // Next item is the appreciate module
            setUpAppreciateItem((ProjectDetailAppreciateViewHolder) holder);
        } else if (holder instanceof ProjectDetailCommentViewHolder) {

            // Remaining items are comments
            populateComment((ProjectDetailCommentViewHolder) holder, position - modules.size() - 3);
        } else if (holder instanceof ProjectDetailCommentsHeaderViewHolder) {

            // Comments header with the owner's other projects
            makeCommentsHeader((ProjectDetailCommentsHeaderViewHolder) holder);
        } else if (holder instanceof ProjectFeedFooterViewHolder){
            ((ProjectFeedFooterViewHolder) holder).setExpanded(true);
            // The footer is bound against the shared projectDTO. Its callbacks change the same
            // appreciation flag and count that the appreciate row and setProjectAppreciated
            // change.
            projectDTO.setAppreciatedByUser(projectDTO.isAppreciatedByUser());
            ((ProjectFeedFooterViewHolder) holder).bind(context, projectDTO, new ProjectFeedFooterViewHolder.StatsCallback() {
                @Override
                public boolean isAppreciated() {
                    // Reads the flag live, so the footer reflects changes made elsewhere in the
                    // adapter.
                    return projectDTO.isAppreciatedByUser();
                }

                @Override
                public void onAppreciateClicked(boolean toPost) {
                    // The DTO and its count are updated before the host is told. 0 is passed
                    // because no screen position is measured for the footer.
                    projectDTO.setAppreciatedByUser(true);
                    projectDTO.getStats().setAppreciationsCount(projectDTO.getStats().getAppreciationsCount() + 1);

                    if (callbacks != null) {
                        callbacks.onProjectAppreciated(0);
                    }
                }

                @Override
                public void onUnAppreciateClicked(boolean toPost) {
                    // Reverses the appreciation: it clears the flag and lowers the count by one
                    // before notifying the host.
                    projectDTO.setAppreciatedByUser(false);
                    projectDTO.getStats().setAppreciationsCount(projectDTO.getStats().getAppreciationsCount() - 1);
                    if (callbacks != null) {
                        callbacks.onProjectUnAppreciated();
                    }
                }

                @Override
                public void onCommentsClicked(boolean toPost) {
                    // Opens the comments bottom sheet with the whole project serialized into its
                    // arguments. This cast requires the adapter's context to be an
                    // AppCompatActivity.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ARGS_EXTRA_KEY_PROJECT", projectDTO);

                    ProjectFeedCommentsSheetDialog commentDialog = new ProjectFeedCommentsSheetDialog();
                    commentDialog.setArguments(bundle);
                    commentDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), DIALOG_FRAGMENT_TAG_PROJECT_COMMENTS);
                    AnalyticsAgent.logEvent(AnalyticsEventType.NEW_FEED_TABLET_COMMENTS);
                }

                @Override
                public void onExpandClicked(boolean fromExpandButton, int pos) {

                }
            });

        } else if (position == getItemCount() - 1) {

            // Last item is the comments loader
            View progressBar = holder.itemView.findViewById(R.id.card_loader_progress_bar);
            // INVISIBLE rather than GONE keeps the loader row's height, so the list does not jump
            // when loading finishes.
            progressBar.setVisibility(moreToLoad ? View.VISIBLE : View.INVISIBLE);
            ((CardView) holder.itemView).setCardBackgroundColor(context.getResources().getColor(R.color.card_color_off_white));
        }
    }

    /**
     * Builds one image module in the row's container and takes one of two paths. Sources at least
     * 2048 pixels tall are loaded as a bitmap and cut into strips. Shorter ones use a single
     * Fresco view with a caption, click handlers and pixel-rounding compensation.
     */
    private void makeImageModule(final ProjectModuleImageDTO module, final LinearLayout container, final int pos) {
        final boolean isFullBleed = module.isFullBleed();
        // Example: at a display width of 1080, a 600-wide image that is not full bleed gets 1080 ×
        // 600 / 724 ≈ 895.03 pixels. Full-bleed images always span the whole display width.
        final double displayWidthForImage = isFullBleed ? displayWidth : displayWidth * module.getWidth() / PROJECT_WIDTH;

        final double originalImageWidth = module.getWidth();
        final double originalImageHeight = module.getHeight();

        // Reset minimum height before adding the module views
        container.setMinimumHeight(0);

        final double imageDisplayWidth = displayWidthForImage;
        // Tall branch. The image is cut into strips of at most 1000 source pixels, each shown in
        // its own ImageView. No caption or click listeners are attached on this path.
        if (originalImageHeight >= 2048) {
            // Very tall image: slice it into strips of 1000px and show each strip in its own view

            // Reserve the projected image height as blank space at the start
            container.setMinimumHeight((int) (originalImageHeight / originalImageWidth * displayWidthForImage));

            ImageLoader imageLoader = ImageLoader.getInstance();
            // The tag marks which module this container is loading for. The listener drops its
            // result once the container has been reset or reused.
            container.setTag(module);
            imageLoader.loadImage(module.getSrcUrl(), DisplayImageOptions.createSimple(), new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Returns early when the container has been rebound since the load started, so
                    // strips never land in another module's row.
                    if (container.getTag() != module) {
                        return;
                    }
                    // Example: a 2500-pixel-tall bitmap gives strips starting at 0, 1000 and 2000.
                    // The last strip is 2500 − 2000 = 500 pixels high.
                    for (int startHeight = 0; startHeight < loadedImage.getHeight(); startHeight += 1000) {
                        int height = startHeight + 1000 > loadedImage.getHeight() ? loadedImage.getHeight() - startHeight : 1000 ;
                        Bitmap bm = Bitmap.createBitmap(loadedImage, 0, startHeight, loadedImage.getWidth(), height);

                        // Scales each strip by the same width ratio as the whole image. For
                        // example, a 1000-high strip of a 1200-wide bitmap at an 895-pixel width
                        // becomes about 745.8 pixels.
                        double heightForBitmap = height / (double) loadedImage.getWidth() * imageDisplayWidth;
                        int roundedHeightForBitmap = (int) Math.round(heightForBitmap);
                        // Uses the same carry as the short-image branch. The rounding error
                        // accumulates, and one extra pixel is added to the strip once it reaches
                        // 1.
                        imageModuleOffset += heightForBitmap - roundedHeightForBitmap;
                        if (imageModuleOffset >= 1) {
                            imageModuleOffset -= 1;
                            roundedHeightForBitmap ++;
                        }
                        ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams((int) imageDisplayWidth, roundedHeightForBitmap);
                        imageView.setLayoutParams(imageParams);
                        imageView.setImageBitmap(bm);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        container.addView(imageView);
                    }
                    // The source bitmap is recycled only after all strips have been cut from it.
                    loadedImage.recycle();
                }
            });
        } else {
            // Example: a 600 × 400 image at 895.03 pixels wide gives 596.69, which rounds to 597
            // and adds −0.31 to imageModuleOffset.
            double imageHeight = originalImageHeight / originalImageWidth * imageDisplayWidth;

            // Round the image height and keep the rounding error in a cumulative offset,
            // adding a pixel whenever the offset reaches 1
            int roundedImageHeight = (int) Math.round(imageHeight);
            imageModuleOffset += imageHeight - roundedImageHeight;

            // Create image view we can add to container
            SimpleDraweeView imageView = new SimpleDraweeView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(imageView);

            LinearLayout.LayoutParams imageParams = ((LinearLayout.LayoutParams) imageView.getLayoutParams());
            // Only a carry of at least 1 adds a pixel. A negative carry never removes one, so
            // heights can only grow from this compensation.
            if (imageModuleOffset >= 1) {
                imageParams.height = roundedImageHeight + 1;
                imageModuleOffset -= 1;
            } else {
                imageParams.height = roundedImageHeight;
            }
            // Rounded to a whole pixel, so the width from the example above becomes 895.
            imageParams.width = (int) Math.round(displayWidthForImage);

            // Placeholder colour while the image loads
            imageView.getHierarchy().setPlaceholderImage(new ColorDrawable(context.getResources().getColor(R.color.project_image_bg_overlay)));

            // The HD URL is the main request, and the regular source URL is the low-resolution
            // request Fresco can show first. Both load progressively.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(module.getHDSrcUrl()))
                    .setProgressiveRenderingEnabled(true)
                    .build();

            ImageRequest requestLowRes = ImageRequestBuilder.newBuilderWithSource(Uri.parse(module.getSrcUrl()))
                    .setProgressiveRenderingEnabled(true)
                    .build();

            // Create DraweeController to apply the ImageRequest to the SimpleDraweeView
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setLowResImageRequest(requestLowRes)
                    .setOldController(imageView.getController())
                    .setAutoPlayAnimations(true) // enable animated GIF support
                    .build();

            // Passing the previous controller to the builder lets Fresco reuse it when the view is
            // rebuilt.
            imageView.setController(controller);

            // pos is the module index. It is converted to the image's place among all image-type
            // modules before the host is called.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ProjectDetailRecyclerAdapter.this.callbacks != null) {
                        ProjectDetailRecyclerAdapter.this.callbacks.onImageClicked(findImageNumFromModuleNum(pos));
                    }
                }
            });

            // Returns true only when a host is registered, so without one the long press is not
            // consumed.
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (ProjectDetailRecyclerAdapter.this.callbacks != null) {
                        ProjectDetailRecyclerAdapter.this.callbacks.onImageLongClicked(getImageUrlFromPos(pos));
                        return true;
                    }
                    return false;
                }
            });

            // Context clicks, such as a secondary mouse button, exist only from API 23. On those
            // versions they behave like a long press.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                imageView.setOnContextClickListener(new View.OnContextClickListener() {
                    @Override
                    public boolean onContextClick(View v) {
                        if (ProjectDetailRecyclerAdapter.this.callbacks != null) {
                            ProjectDetailRecyclerAdapter.this.callbacks.onImageLongClicked(getImageUrlFromPos(pos));
                            return true;
                        }
                        return false;
                    }
                });
            }

            // Image may have caption attached to it
            if (module.getCaptionFormattedText() != null && !module.getCaptionFormattedText().isEmpty()) {
                // A spacer goes first, then a text WebView with the project's custom CSS, using
                // the same pos as the image.
                addCaptionSpacer(container);
                makeTextModule(module.getCaptionFormattedText(), container, projectDTO.getProjectStyles().getCustomCSS(), displayWidth, pos);
            }
        }
    }

    /**
     * Builds one grid cell of a flattened collection. It picks the image rendition by the cell
     * width and sizes the cell from the stored grid parameters.
     */
    private void makeCollectionImageModule(final ProjectModuleCollectionComponentDTO module, final LinearLayout container, final int pos) {

        // getSpanItem takes adapter-style 1-based positions, so pos + 1 is needed. It returns null
        // only when the entry is missing, in which case the container stays empty.
        CollectionGridParams params = getSpanItem(pos + 1);
        if (params != null) {
            // The cell's width span is used to choose among the component's image sizes.
            ImageDTO image = module.getImageByWidth(params.getWidthSpanCount());
            // Renditions 2048 pixels or taller are not shown, and the cell is left empty.
            if (image.getHeight() < 2048) {
                // Create image view we can add to container
                SimpleDraweeView imageView = new SimpleDraweeView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                container.addView(imageView);

                LinearLayout.LayoutParams imageParams = ((LinearLayout.LayoutParams) imageView.getLayoutParams());
                int margin = context.getResources().getDimensionPixelSize(R.dimen.project_grid_image_margin);

                // Example: a 540-pixel span with 8-pixel left and right margins gives a
                // 524-pixel-wide image. Every cell in a row uses the row height from the grid
                // parameters.
                imageParams.width = params.getWidthSpanCount() - params.getMarginLeft() - params.getMarginRight();
                imageParams.height = params.getRowHeight();

                imageView.setLayoutParams(imageParams);

                // Half the grid margin above and below each cell adds up to one full margin
                // between stacked rows.
                container.setPadding(params.getMarginLeft(), margin / 2, params.getMarginRight(), margin / 2);

                // Placeholder colour while the image loads
                imageView.getHierarchy().setPlaceholderImage(new ColorDrawable(ContextCompat.getColor(context, R.color.project_image_bg_overlay)));

                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(image.getUrl()))
                        .setProgressiveRenderingEnabled(true)
                        .build();

                // Create DraweeController to apply the ImageRequest to the SimpleDraweeView
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setOldController(imageView.getController())
                        .setAutoPlayAnimations(true) // enable animated GIF support
                        .build();

                imageView.setController(controller);

                // Grid cells get only a click handler, with no long-press or context-click URL
                // action.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ProjectDetailRecyclerAdapter.this.callbacks != null) {
                            ProjectDetailRecyclerAdapter.this.callbacks.onImageClicked(findImageNumFromModuleNum(pos));
                        }
                    }
                });
            }
        }
    }

    /**
     * Counts image and collection-component modules that come before moduleNum. Example: for
     * [text, image, embed, image], moduleNum 3 gives 1. If moduleNum is not one of those types,
     * the loop finishes and returns 0.
     */
    private int findImageNumFromModuleNum(int moduleNum) {
        int trueImgNum = 0;
        for(int i = 0; i < modules.size(); i++) {
            AbstractProjectModuleDTO module = modules.get(i);
            if (module instanceof ProjectModuleImageDTO || module instanceof ProjectModuleCollectionComponentDTO) {
                if (i == moduleNum) {
                    return trueImgNum;
                }
                trueImgNum++;
            }
        }
        return 0;
    }

    /**
     * Callers must pass the index of a regular image module, because the cast below accepts no
     * other module type. It is called only from listeners set up in makeImageModule.
     */
    private String getImageUrlFromPos(int moduleNum) {
        AbstractProjectModuleDTO module = modules.get(moduleNum);
        return ((ProjectModuleImageDTO)module).getHDSrcUrl();
    }


    /**
     * Renders HTML text in a WebView laid out at the 724-pixel reference width, with the given
     * CSS. It is used for text modules, captions and dividers, and reports its height under pos.
     */
    private void makeTextModule(String embedHtml, LinearLayout container, String css, double projectWidth, int pos) {
        NotifyOnHeightIncreaseWebView textModule = new NotifyOnHeightIncreaseWebView(context);
        WebSettings textViewSettings = textModule.getSettings();
        // From KitKat on, wide viewport and overview mode make the WebView respect the fixed-width
        // viewport tag below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            textViewSettings.setLoadWithOverviewMode(true);
            textViewSettings.setUseWideViewPort(true);
        } else {
            textViewSettings.setLoadWithOverviewMode(false);
            textViewSettings.setUseWideViewPort(false);
        }
        // Text content runs without JavaScript. Embed WebViews, by contrast, turn it on.
        textViewSettings.setJavaScriptEnabled(false);
        textViewSettings.setSupportZoom(false);
        textViewSettings.setDefaultTextEncodingName("UTF-8");
        // Example: scaleFactor 1.4917 gives a text zoom of 149. Any scaleFactor of 1.5 or more is
        // capped at 150.
        textViewSettings.setTextZoom((int)(100 * Math.min(scaleFactor, PROJECT_TEXT_MAX_SCALE)));
        textModule.setVerticalScrollBarEnabled(false);
        textModule.setHorizontalScrollBarEnabled(false);

        // The fixed viewport width makes the page lay out in reference units, matching the other
        // module sizes.
        String summary = "<html><head><meta name=\"viewport\" content=\"width=" + String.valueOf(PROJECT_WIDTH) +", maximum-scale=3.059\"/>"
                + "<style type=\"text/css\">" + css + "</style></head><body>" + embedHtml + "</body></html>";
        textModule.setBackgroundColor(Color.TRANSPARENT);
        container.addView(textModule);
        LinearLayout.LayoutParams webViewParams = (LinearLayout.LayoutParams) textModule.getLayoutParams();
        webViewParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Text takes 85% of the given width. For example, 1080 becomes 918 pixels.
        webViewParams.width = (int) (projectWidth * 0.85);
        textModule.setLayoutParams(webViewParams);

        // Restores the largest height seen earlier for this module index, so a rebound row does
        // not collapse to zero while the WebView reloads.
        if (webViewHeights.get(pos) > 0) {
            container.setMinimumHeight(webViewHeights.get(pos));
            textModule.setHeight(webViewHeights.get(pos));
        }
        // Captions and dividers share their module's pos, so their heights report to the same key,
        // and onHeightIncrease keeps only the largest.
        textModule.setCallbacks(this, pos);
        // Relative URLs in the HTML are resolved against a fixed base URL.
        textModule.loadDataWithBaseURL("http://www.behance.net/", summary, "text/html", "utf-8", null);
    }

    /**
     * Renders an embed, audio or video module in a JavaScript-enabled WebView sized to the embed's
     * own width. An embed's caption is added afterwards.
     */
    private void makeWVModule(final AbstractProjectModuleDTO module, final LinearLayout container, final int pos) {
        String html = null;
        boolean isFullBleed = false;

        // Only these three types supply HTML. Any other module type reaching here leaves html as
        // null.
        if (module instanceof ProjectModuleEmbedDTO) {
            html = ((ProjectModuleEmbedDTO) module).getEmbedHTML();
            isFullBleed = ((ProjectModuleEmbedDTO) module).isFullBleed();
        } else if (module instanceof ProjectModuleAudioDTO) {
            html = ((ProjectModuleAudioDTO) module).getEmbedHTML();
        } else if (module instanceof ProjectModuleVideoDTO) {
            html = ((ProjectModuleVideoDTO) module).getEmbedHTML();
        }

        NotifyOnHeightIncreaseWebView embedWebView = new NotifyOnHeightIncreaseWebView(context);
        WebSettings webViewSettings = embedWebView.getSettings();
        webViewSettings.setLoadWithOverviewMode(true);
        webViewSettings.setUseWideViewPort(true);
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setSupportZoom(false);
        webViewSettings.setDefaultTextEncodingName("UTF-8");

        // The viewport width comes from the embed markup through
        // BehanceSDKProjectEditorEmbedUtils, and the body is the markup as rewritten by
        // setHtmlPosition.
        String summary = "<html><head><meta name=\"viewport\" content=\"width="
                + BehanceSDKProjectEditorEmbedUtils.getWidth(html) + "\"/></head><body>"
                + BehanceSDKProjectEditorEmbedUtils.setHtmlPosition(html) + "</body></html>";
        embedWebView.setBackgroundColor(Color.TRANSPARENT);
        container.addView(embedWebView);
        LinearLayout.LayoutParams webViewParams = (LinearLayout.LayoutParams) embedWebView.getLayoutParams();
        webViewParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Only embed modules can be full bleed. Audio and video always use 85% of the display
        // width.
        webViewParams.width = (int) (isFullBleed ? displayWidth : displayWidth * 0.85);
        embedWebView.setLayoutParams(webViewParams);

        // Same height restore as in makeTextModule, keyed by the module index.
        if (webViewHeights.get(pos) > 0) {
            container.setMinimumHeight(webViewHeights.get(pos));
            embedWebView.setHeight(webViewHeights.get(pos));
        }
        embedWebView.setCallbacks(this, pos);
        embedWebView.loadDataWithBaseURL("http://www.behance.net/", summary, "text/html", "utf-8", null);

        // Embed may have caption attached to it
        if (module instanceof ProjectModuleEmbedDTO) {
            // Embed captions get the same spacer-plus-text treatment as image captions.
            ProjectModuleEmbedDTO moduleEmbed = (ProjectModuleEmbedDTO) module;
            if (moduleEmbed.getCaptionFormattedText() != null && !moduleEmbed.getCaptionFormattedText().isEmpty()) {
                addCaptionSpacer(container);
                makeTextModule(moduleEmbed.getCaptionFormattedText(), container, projectDTO.getProjectStyles().getCustomCSS(), displayWidth, pos);
            }
        }
    }

    /**
     * Inserts the space after a module. Without divider CSS it is a blank view, and with it a
     * centered strip holding a styled divider element. Both use the module bottom margin times
     * scaleFactor, for example 40 × 1.4917 truncated to 59 pixels.
     */
    private void addDividerSpacer(ProjectDetailItemViewHolder holder, int pos) {
        if (projectDTO.getProjectStyles().getDividerCSS() == null) {
            // When divider not defined, visual space used instead (projectStyles.getModuleMarginBottom())
            if (projectDTO.getProjectStyles().getModuleMarginBottom() > 0) {
                View spaceView = new View(context);
                holder.container.addView(spaceView);
                LinearLayout.LayoutParams spaceParams = (LinearLayout.LayoutParams) spaceView.getLayoutParams();
                spaceParams.height = (int) (projectDTO.getProjectStyles().getModuleMarginBottom() * scaleFactor);
                spaceParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                spaceView.setLayoutParams(spaceParams);
            }
        } else {
            // Divider CSS defined: a centered container of the module margin height holding a styled divider element
            LinearLayout spaceView = new LinearLayout(context);
            spaceView.setOrientation(LinearLayout.VERTICAL);
            spaceView.setGravity(Gravity.CENTER);
            holder.container.addView(spaceView);
            LinearLayout.LayoutParams spaceParams = (LinearLayout.LayoutParams) spaceView.getLayoutParams();
            spaceParams.height = (int) (projectDTO.getProjectStyles().getModuleMarginBottom() * scaleFactor);
            spaceParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            spaceView.setLayoutParams(spaceParams);

            // An empty paragraph with the divider class, so the divider CSS alone decides how it
            // looks.
            String dividerHtml = "<p class=\"divider\"></p>";
            makeTextModule(dividerHtml, spaceView, projectDTO.getProjectStyles().getDividerCSS(), displayWidth, pos);
        }
    }

    /**
     * Adds the space above a caption. Example: 16 × 1.4917 truncated gives 23 pixels.
     */
    private void addCaptionSpacer(LinearLayout container) {
        View spaceView = new View(context);
        container.addView(spaceView);
        LinearLayout.LayoutParams spaceParams = (LinearLayout.LayoutParams) spaceView.getLayoutParams();
        spaceParams.height = (int)(PROJECT_CAPTION_TOP_SPACING * scaleFactor);
        spaceParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        spaceView.setLayoutParams(spaceParams);
    }

    /**
     * Binds comment number commentNum. This sets the text, author, date and avatar, the
     * profile-opening taps and, for logged-in users, a context menu with reply and possibly
     * delete.
     */
    private void populateComment(final ProjectDetailCommentViewHolder holder, final int commentNum) {
        final ProjectCommentDTO commentDTO = projectComments.get(commentNum);
        // The separator line is hidden only under the last loaded comment.
        holder.divider.setVisibility(commentNum == projectComments.size() - 1 ? View.GONE : View.VISIBLE);
        // Format comment text
        CommentUtils.formatComment(context, holder.comment, commentDTO);

        holder.name.setText(commentDTO.getUser().getDisplayName());

        holder.date.setText(getFormattedDate(commentDTO.getCreatedDate()));

        try {
            // Asks the author's profile images for one sized 115, searching in decreasing size
            // order.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(commentDTO.getUser().findProfileImageInDecreasingSizeOrder(115).getUrl()))
                    .setProgressiveRenderingEnabled(true)
                    .build();

            // Create DraweeController to apply the ImageRequest to the SimpleDraweeView
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(holder.avatar.getController())
                    .setAutoPlayAnimations(true) // enable animated GIF support
                    .build();

            holder.avatar.setController(controller);
        } catch (NullPointerException e) {
            // If any step of the avatar lookup throws a NullPointerException, the avatar is
            // cleared instead of keeping a recycled holder's image.
            holder.avatar.setImageBitmap(null);
        }

        // Tapping either the avatar or the name opens the author's profile.
        View.OnClickListener viewUserProfileListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BehanceActivityLauncher.launchUserProfileActivity(context, commentDTO.getUser());
            }
        };

        holder.avatar.setOnClickListener(viewUserProfileListener);
        holder.name.setOnClickListener(viewUserProfileListener);

        // The listener is installed only when a user is logged in.
        if (loggedInUserId != -1) {
            holder.container.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                    MenuItem.OnMenuItemClickListener menuItemClickListener = new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {

                            boolean toReturn = true;

                            // The cases match the item ids 0 (reply) and 1 (delete) given to
                            // menu.add below.
                            switch (item.getItemId()) {
                                case 0:
                                    // Reply
                                    if (callbacks != null) {
                                        callbacks.onReplyToCommentRequested(commentDTO.getUser());
                                    }
                                    break;
                                case 1:
                                    // Delete
                                    if (callbacks != null) {
                                        // The comment is removed by identity from the current
                                        // list. Its adapter row is modules.size() + index + 3. For
                                        // example, with 5 modules the comment at index 0 sits at
                                        // row 8.
                                        int commentIndex = projectComments.indexOf(commentDTO);
                                        projectComments.remove(commentIndex);
                                        // When this was the only comment, the row count stays the
                                        // same because the placeholder takes its place, so the row
                                        // is refreshed rather than removed.
                                        if (projectDTO.getStats().getCommentsCount() == 1) {
                                            notifyItemChanged(modules.size() + commentIndex + 3);
                                        } else {
                                            notifyItemRemoved(modules.size() + commentIndex + 3);
                                        }
                                        projectDTO.getStats().setCommentsCount(projectDTO.getStats().getCommentsCount() - 1);
                                        // Refreshes the comments header so it shows the
                                        // decremented count. The host is told last, after the
                                        // local state is updated.
                                        notifyItemChanged(modules.size() + 2);
                                        callbacks.onDeleteCommentRequested(commentDTO);
                                    }
                                    break;
                                default:
                                    toReturn = false;
                            }
                            return toReturn;
                        }
                    };

                    menu.add(1, 0, 0, context.getResources().getString(R.string.menu_item_label_reply_comment))
                            .setOnMenuItemClickListener(menuItemClickListener);
                    // Delete appears only for project owners or the comment's own author.
                    if (ownedByLoggedInUser || commentDTO.getUser().getId() == loggedInUserId) {
                        menu.add(1, 1, 1, context.getResources().getString(R.string.menu_item_label_delete_comment))
                                .setOnMenuItemClickListener(menuItemClickListener);
                    }
                }
            });
        }
    }

    /**
     * Binds the comments header. It shows the comment count when commenting is allowed, plus a
     * strip of up to 10 covers of the owner's other projects with links to them and to the owner's
     * profile.
     */
    private void makeCommentsHeader(ProjectDetailCommentsHeaderViewHolder holder) {
        if (projectDTO.isAllowComments()) {
            holder.commentHeaderContainer.setVisibility(View.VISIBLE);
            // Example: 1234567 comments appear as "1,234,567" in an English locale.
            NumberFormat formatter = new DecimalFormat("###,###,###,###");
            String formattedStatsText = context.getResources().getString(R.string.project_detail_fragment_comments_header_text,
                    formatter.format((double) projectDTO.getStats().getCommentsCount()));
            holder.commentsHeader.setText(formattedStatsText);
        } else {
            // if commenting not allowed for this project , hide comments layout.
            holder.commentHeaderContainer.setVisibility(View.GONE);
        }

        if (ownerProjects != null && !ownerProjects.isEmpty()) {
            holder.userMoreContainer.setVisibility(View.VISIBLE);
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Views with the profile id open the first owner's profile. Any other view
                    // opens the ProjectDTO stored in its tag, and does nothing if it has none.
                    if (v.getId() == R.id.project_user_more_view_profile) {
                        BehanceActivityLauncher.launchUserProfileActivityWithId(context, userID);
                    } else {

                        if (v.getTag() instanceof ProjectDTO) {
                            ProjectDTO projectClicked = (ProjectDTO) v.getTag();
                            BehanceActivityLauncher.launchProjectDetailsActivity(context, projectClicked);
                        }
                    }
                }
            };
            holder.viewAll.setOnClickListener(clickListener);

            // Old thumbnails are cleared first, because this header row can be rebound many times.
            holder.projectsContainer.removeAllViews();

            LinearLayout.LayoutParams layoutItemParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Weight 1 on the shared params makes the thumbnails split the strip's width equally.
            layoutItemParams.weight = 1.0f;

            for (int i = 0; i < MAX_PROJECT_THUMBNAILS_TO_SHOW_IN_PROJECT_LIST
                    && i < ownerProjects.size(); i++) {

                ProjectDTO postObjectTemp = ownerProjects.get(i);

                // Asks for a cover of at least 202 in increasing size order, falling back to
                // another size when none matches.
                ImageDTO coverImageDTO = postObjectTemp
                        .getCovers()
                        .findCoverImageInIncreasingSizeOrderAndFallback(202);

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Projects without a usable cover are skipped, so fewer than 10 thumbnails can
                // appear even when more projects exist.
                if (coverImageDTO != null) {

                    // Inflated without a parent, so the layout params are set explicitly before
                    // the view is added.
                    View projectRootView = inflater.inflate(R.layout.adapter_project_detail_item_project_cover_item, null);
                    projectRootView.setLayoutParams(layoutItemParams);

                    SimpleDraweeView projectCoverImgView = (SimpleDraweeView) projectRootView.findViewById(R.id.projectDetailItemAdapterProjectCoverAdapterImageView);

                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(coverImageDTO.getUrl()))
                            .setProgressiveRenderingEnabled(true)
                            .build();

                    // Create DraweeController to apply the ImageRequest to the SimpleDraweeView
                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setOldController(projectCoverImgView.getController())
                            .build();

                    projectCoverImgView.setController(controller);

                    // The tag carries the project that clickListener opens.
                    projectRootView.setTag(postObjectTemp);
                    projectRootView.setOnClickListener(clickListener);
                    holder.projectsContainer.addView(projectRootView);
                }

            }
        } else {
            holder.userMoreContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the appreciated or default icon and thank-you text from the DTO. A tap toggles the
     * state, updates the appreciation count and tells the host.
     */
    @SuppressWarnings("ResourceType")
    private void setUpAppreciateItem(final ProjectDetailAppreciateViewHolder holder) {
        holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        holder.appreciateView.setImageResource(projectDTO.isAppreciatedByUser() ? R.drawable.project_icon_appreciate_thankyou : R.drawable.project_icon_appreciate);
        holder.thankYouText.setVisibility(projectDTO.isAppreciatedByUser() ? View.VISIBLE : View.GONE);
        holder.appreciateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callbacks registered, taps change nothing, neither the icon nor the DTO.
                if (callbacks != null) {

                    if (!projectDTO.isAppreciatedByUser()) {
                        holder.appreciateView.setImageResource(R.drawable.project_icon_appreciate_thankyou);
                        holder.thankYouText.setVisibility(View.VISIBLE);

                        int[] location = new int[2];
                        // The button's on-screen position is passed to the host as its Y
                        // coordinate.
                        v.getLocationOnScreen(location);

                        callbacks.onProjectAppreciated(location[1]);
                        projectDTO.setAppreciatedByUser(true);
                        projectDTO.getStats().setAppreciationsCount(projectDTO.getStats().getAppreciationsCount() + 1);
                    } else {
                        holder.appreciateView.setImageResource(R.drawable.project_icon_appreciate);
                        holder.thankYouText.setVisibility(View.GONE);
                        callbacks.onProjectUnAppreciated();
                        projectDTO.setAppreciatedByUser(false);
                        projectDTO.getStats().setAppreciationsCount(projectDTO.getStats().getAppreciationsCount() - 1);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Rows are the header, the modules, the appreciate or footer row, the comments header, the
        // comments, and the loader. When comments are allowed but none are loaded, max gives one
        // placeholder row. Example: 5 modules, 3 comments and no footer give 5 + 3 + 4 = 12. With
        // showFooter the total is one lower.
        return modules.size() + Math.max(projectComments.size(), projectDTO.isAllowComments() ? 1 : 0) + 4 - (showFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Regions are checked in order from the top. The last row is always the loader, and every
        // row between the comments header and the loader is a comment or the placeholder.
        if (position == 0) {
            return ITEM_TYPE_HEADER_PADDING; // Header offset item;
        } else if (position <= modules.size()) {
            return ITEM_TYPE_PROJECT_MODULE; // Project module
        } else if (position == modules.size() + 1) {
            return showFooter ? ITEM_TYPE_FOOTER : ITEM_TYPE_APPRECIATE_VIEW; // Footer or appreciate view
        } else if (position == modules.size() + 2) {
            return ITEM_TYPE_COMMENT_HEADER; // Comment header
        } else if (position < getItemCount() - 1) {
            // The placeholder type is used only while no comments are loaded.
            return projectComments.size() == 0 ? ITEM_TYPE_COMMENT_PLACEHOLDER : ITEM_TYPE_COMMENT;
        } else {
            return ITEM_TYPE_LOADER; // Loader
        }
    }

    /**
     * No notify is sent, so the new height shows the next time row 0 is bound.
     */
    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    /**
     * Appends to the end of the loaded comments and refreshes every row, since the comment rows'
     * positions and count both change.
     */
    public void addComments(List<ProjectCommentDTO> projectComments) {
        this.projectComments.addAll(projectComments);
        notifyDataSetChanged();
    }

    /**
     * Puts the new comment first at row modules.size() + 3. If the count was 0, that row was the
     * placeholder, so it is refreshed instead of inserted. The header row is then refreshed with
     * the incremented count.
     */
    public void newCommentPosted(ProjectCommentDTO projectCommentDTO) {
        projectComments.add(0, projectCommentDTO);
        if (projectDTO.getStats().getCommentsCount() == 0) {
            notifyItemChanged(modules.size() + 3);
        } else {
            notifyItemInserted(modules.size() + 3);
        }
        projectDTO.getStats().setCommentsCount(projectDTO.getStats().getCommentsCount() + 1);
        notifyItemChanged(modules.size() + 2);
    }

    /**
     * Formats a timestamp given in seconds with the app's date pattern and the configuration
     * locale. If that pattern is rejected it retries with a fixed pattern, and returns null when
     * both fail.
     */
    private CharSequence getFormattedDate(long timeLongInSeconds) {
        String bestDateTimePattern = context.getResources().getString(R.string.wip_details_view_posted_on_date_format);
        Locale currentLocale = context.getResources().getConfiguration().locale;
        if (currentLocale == null) {
            // Falls back to English when the configuration reports no locale.
            currentLocale = Locale.ENGLISH;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(bestDateTimePattern, currentLocale);
            // The multiplication happens in long arithmetic, turning seconds into the milliseconds
            // Date expects.
            return sdf.format(new Date(timeLongInSeconds * 1000));
        } catch (IllegalArgumentException e) {
            try {
                bestDateTimePattern = "MMM d hh:mm aaa";
                SimpleDateFormat sdf = new SimpleDateFormat(bestDateTimePattern, currentLocale);
                return sdf.format(new Date(timeLongInSeconds * 1000));
            } catch (IllegalArgumentException e2) {
                logger.error(e, "Comments View date formatting error with locale %s", currentLocale);
            }
        }
        return null;
    }

    /**
     * Refreshes only the loader row, the last position, so its progress bar appears or disappears.
     */
    public void setMoreToLoad(boolean moreToLoad) {
        this.moreToLoad = moreToLoad;
        notifyItemChanged(getItemCount() - 1);
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public List<ProjectCommentDTO> getProjectComments() {
        return projectComments;
    }

    /**
     * Stores the list by reference and refreshes the comments header row, which holds the
     * thumbnails.
     */
    public void populateOwnerProjectsList(List<ProjectDTO> ownerProjects){
        this.ownerProjects = ownerProjects;
        notifyItemChanged(modules.size() + 2);
    }

    /**
     * Adjusts the appreciation count by +1 or −1. Only the footer row is refreshed; an appreciate
     * row that is already bound keeps its icon until it is rebound.
     */
    public void setProjectAppreciated(boolean projectAppreciated) {
        projectDTO.setAppreciatedByUser(projectAppreciated);
        projectDTO.getStats().setAppreciationsCount(projectDTO.getStats().getAppreciationsCount() + (projectAppreciated ? 1 : -1));
        if (showFooter) {
            notifyItemChanged(modules.size() + 1);
        }
    }

    public boolean isProjectAppreciated() {
        return projectDTO.isAppreciatedByUser();
    }

    @Override
    public void onHeightIncrease(int height, int id) {
        // Keeps the maximum height per module index, so a WebView that shrinks never lowers the
        // stored value.
        if (height > webViewHeights.get(id)) {
            webViewHeights.put(id, height);
        }
    }

    /**
     * Converts an adapter position to its module. The header and any row after the modules give
     * null.
     */
    public AbstractProjectModuleDTO getModuleItem(int position) {
        if (position != 0 && position <= modules.size()) {
            return modules.get(position - 1);
        } else {
            return null;
        }
    }

    /**
     * Returns the grid width span for the module at an adapter position. Entries for
     * non-collection modules are null, so callers pass positions of collection components.
     * Position 0 and positions past the modules get the display width.
     */
    public int getSpan(int position) {
        if (position != 0 && position <= collectionGridLayoutParams.size()) {
            return collectionGridLayoutParams.get(position - 1).getWidthSpanCount();
        }
        return (int) displayWidth;
    }

    /**
     * Uses the same 1-based adapter mapping as getSpan. It returns null for position 0, positions
     * past the modules and non-collection modules.
     */
    private CollectionGridParams getSpanItem(int position) {
        if (position != 0 && position <= collectionGridLayoutParams.size()) {
            return collectionGridLayoutParams.get(position - 1);
        }
        return null;
    }
}
