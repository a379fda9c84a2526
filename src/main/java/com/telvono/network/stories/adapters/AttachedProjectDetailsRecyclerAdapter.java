/*
 * Turns a project's modules into RecyclerView rows, one module per row. The constructor reads the
 * display width and flattens collection modules into their components, keeping a parallel list of
 * grid sizing entries with null for every other module. onBindViewHolder clears the reused row's
 * LinearLayout and then adds views according to the module's type: Glide or Universal Image Loader
 * images for image modules, grid-sized images for collection components, or
 * NotifyOnHeightIncreaseWebView instances for text and embeds. It then adds spacers. Each WebView
 * reports growth back through onHeightIncrease, and the adapter caches that height per position so
 * a rebound row can start at its last known height.
 */
package com.telvono.network.stories.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.utils.GlideApp;
import com.telvono.behance.R;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.common.dto.AbstractProjectModuleDTO;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.ProjectModuleCollectionComponentDTO;
import com.telvono.common.dto.ProjectModuleCollectionDTO;
import com.telvono.common.dto.ProjectModuleAudioDTO;
import com.telvono.common.dto.ProjectModuleEmbedDTO;
import com.telvono.common.dto.ProjectModuleImageDTO;
import com.telvono.common.dto.ProjectModuleTextDTO;
import com.telvono.common.dto.ProjectModuleVideoDTO;
import com.telvono.network.dto.CollectionGridParams;
import com.telvono.network.ui.adapters.viewholders.ProjectDetailItemViewHolder;
import com.telvono.beprojects.viewer.ui.views.NotifyOnHeightIncreaseWebView;
import com.telvono.network.ui.utils.ColumnCountUtil;
import com.telvono.sdk.util.BehanceSDKProjectEditorEmbedUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds each project module into its own row of a RecyclerView.
 */
public class AttachedProjectDetailsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
                                                    implements NotifyOnHeightIncreaseWebView.HeightIncreaseCallbacks {

    /**
     * Gap placed between an image or embed and its caption, in project units; it is multiplied by
     * scaleFactor.
     */
    private static final int PROJECT_CAPTION_TOP_SPACING = 16;

    private ProjectDTO projectDTO;
    /**
     * Parallel to modules, index for index: holds the computed grid sizing for a collection
     * component and null for every other module.
     */
    private List<CollectionGridParams> collectionGridLayoutParams;
    /**
     * Flattened module list, in which each collection component takes its own position;
     * getItemCount and every position lookup use this list.
     */
    private List<AbstractProjectModuleDTO> modules;
    /**
     * Set only by the ownership loop in initialize.
     */
    private boolean ownedByLoggedInUser = false;
    /**
     * loggedInUserId is -1 when nobody is logged in; userID is the id of the first listed owner.
     */
    private int loggedInUserId, userID;
    /**
     * Used to create every child view, to load resources and as the Glide context.
     */
    private Context context;
    private Callbacks callbacks;
    /**
     * Screen width in pixels, read once in the constructor; all module widths and scaleFactor come
     * from it.
     */
    private double displayWidth;
    /**
     * Fractional pixel height left over from rounding image heights. It is shared by every image
     * laid out by this adapter, so the leftovers carry from one image to the next.
     */
    private double imageModuleOffset = 0;
    /**
     * displayWidth divided by PROJECT_WIDTH, for example 1448 / 724 = 2.0; it turns project-unit
     * margins and spacings into pixels.
     */
    private double scaleFactor;
    private int headerHeight;
    /**
     * Last known WebView height for each position, or -1 when unknown. It only grows, through
     * onHeightIncrease.
     */
    private SparseIntArray webViewHeights;

    /**
     * Width in project units that the layout was designed at; image widths and margins are given
     * relative to it.
     */
    private final static int PROJECT_WIDTH = 724;

    /**
     * Caps the text zoom, so text never grows past 150% even on screens wider than 1.5 times
     * PROJECT_WIDTH.
     */
    private static final double PROJECT_TEXT_MAX_SCALE = 1.5;
    private static final int ITEM_TYPE_PROJECT_MODULE = 1;
    private static final int ITEM_TYPE_APPRECIATE_VIEW = 2;



    /**
     * Lets the host react to taps on images. Callbacks are fired only when one has been set
     * through setCallbacks.
     */
    public interface Callbacks {
        /**
         * imageNum counts only image modules and collection components, in list order; see
         * findImageNumFromModuleNum.
         */
        public void onImageClicked(int imageNum);
        public void onImageLongClicked(String url);
    }

    /**
     * displayWidth has to be set before initialize runs, because the grid sizing and scaleFactor
     * both read it.
     */
    public AttachedProjectDetailsRecyclerAdapter(Context context ,ProjectDTO projectDTO){
        this.context = context;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        displayWidth = metrics.widthPixels;
        initialize(projectDTO);
    }

    /**
     * Empties only modules, so getItemCount drops to 0; the grid params and the height cache keep
     * their old entries.
     */
    public void clearData(){
        modules.clear();
        notifyDataSetChanged();
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Builds modules and collectionGridLayoutParams in step. For example, [text, collection of 3,
     * image] becomes 5 modules with grid params [null, p1, p2, p3, null].
     */
    private void initialize(ProjectDTO projectDTO) {
        //Main Data Store
        this.projectDTO = projectDTO;

        // flatten collection modules into list
        collectionGridLayoutParams = new ArrayList<>();
        // Replaces any earlier list, so calling this again starts from the new project's modules.
        modules = new ArrayList<>();
        for (int i = 0; i < projectDTO.getModules().size(); i++) {
            if (projectDTO.getModules().get(i) instanceof ProjectModuleCollectionDTO) {
                ProjectModuleCollectionDTO collectionDto = (ProjectModuleCollectionDTO) projectDTO.getModules().get(i);
                modules.addAll(collectionDto.getCollectionComponents());
                // Sizes every component of one collection together against the full display width.
                // The result is appended so that it lines up index for index with the components
                // added just before it.
                List<CollectionGridParams> simpleGridItemsLayoutParamList = ColumnCountUtil.computeGridItemsLayoutParams(context,
                        collectionDto.getCollectionComponents(), (int) displayWidth, collectionDto.isFullBleed());

                collectionGridLayoutParams.addAll(simpleGridItemsLayoutParamList);
            } else {
                modules.add((AbstractProjectModuleDTO) projectDTO.getModules().get(i));
                // null placeholder that keeps the grid list aligned with modules for modules that
                // are not collection components.
                collectionGridLayoutParams.add(null);

            }
        }

        BehanceUserManager bum = BehanceUserManager.getInstance();
        // -1 stands for no user in the ownership check below.
        if (bum.isUserLoggedIn()) {
            loggedInUserId = bum.getUserDTO().getId();
        } else {
            loggedInUserId = -1;
        }

        /** Loop through project owners to determine if user owns this project. */
        for (BehanceUserDTO projectUserDTO : projectDTO.getOwners()) {
            // Stops at the first owner whose id matches; ownedByLoggedInUser stays false when none
            // matches.
            if (projectUserDTO.getId() == loggedInUserId) {
                ownedByLoggedInUser = true;
                break;
            }
        }
        // get(0) needs at least one owner; an empty owner list throws here.
        userID = projectDTO.getOwners().get(0).getId();
        scaleFactor = displayWidth / PROJECT_WIDTH;
        headerHeight = 100;

        /** Cached web view heights per position, -1 until known. */
        webViewHeights = new SparseIntArray(modules.size());
        // Seeds -1 for every position so that any real height reported by onHeightIncrease counts
        // as larger.
        for (int i = 0; i < modules.size(); i++) {
            webViewHeights.put(i, -1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_project_detail_module, parent, false);
        return new ProjectDetailItemViewHolder(view);
    }

    /**
     * Rows are recycled, so the container is reset first and then rebuilt. The order is: a top
     * margin on the first row, the module's own views, a divider or spacer unless this is the last
     * row, and a bottom margin on the last row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProjectDetailItemViewHolder moduleViewHolder = ((ProjectDetailItemViewHolder) holder);

        // The reset undoes every setting the make methods change: background, the minimum height
        // set from cached or tall-image heights, child views, and the padding used by collection
        // components.
        moduleViewHolder.container.setBackgroundColor(Color.TRANSPARENT);
        moduleViewHolder.container.setMinimumHeight(0);//Clear height left by a previous module
        moduleViewHolder.container.removeAllViews();//Clear out any old webviews or views
        moduleViewHolder.container.setPadding(0, 0, 0, 0);//Clear padding settings.

        //Add top spacing before the first item
        if (position == 0){

            // The margin view is added before its params are read, so getLayoutParams returns the
            // LinearLayout params the container assigned to it.
            View margin = new View(context);

            moduleViewHolder.container.addView(margin);
            LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) margin.getLayoutParams();
            // Project-unit margin scaled to pixels; for example, 20 × 2.0 gives 40 px.
            marginParams.height = (int) (projectDTO.getProjectStyles().getProjectMarginTop() * scaleFactor);
            marginParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            margin.setLayoutParams(marginParams);

        }

        //Create Modules by type called after top spacing is added.
        AbstractProjectModuleDTO selectedModule = modules.get(position);

        // Checked in order, with text first. Any module that is not text, image or collection
        // component falls through to the WebView path.
        if (selectedModule instanceof ProjectModuleTextDTO) {
            // Text Module
            makeTextModule(((ProjectModuleTextDTO) selectedModule).getFormattedText(), moduleViewHolder.container, projectDTO.getProjectStyles().getCustomCSS(), displayWidth, position);
        } else if (selectedModule instanceof ProjectModuleImageDTO) {
            // Single Image Module
            makeImageModule((ProjectModuleImageDTO) selectedModule, moduleViewHolder.container, position);
        } else if (selectedModule instanceof ProjectModuleCollectionComponentDTO) {
            // Collection Image Module
            makeCollectionImageModule((ProjectModuleCollectionComponentDTO) selectedModule, moduleViewHolder.container,position);
        } else {
            // WebView Module (Video / Audio / Embed)
            makeWVModule(selectedModule, moduleViewHolder.container, position);
        }
        // Add custom divider or default spacer to the bottom of all modules except the last
        // note that consecutive collection item modules do not get a spacer or divider between them
        if ((position < (modules.size() - 1))){
            // Only the types are compared, so any two adjacent collection components are drawn
            // with no gap between them.
            if (modules.get(position + 1) instanceof ProjectModuleCollectionComponentDTO &&
                    selectedModule instanceof ProjectModuleCollectionComponentDTO) {
                // The following are the same collection component so don't apply spacing between them.
            } else {
                // The following are NOT the same collection component so apply spacing between them.
                addDividerSpacer(moduleViewHolder, position);
            }
        }

        //Add bottom spacing after the last item
        if (position == modules.size()-1){

            // Added after the divider check, so the last row ends with this margin and never with
            // a divider.
            View margin = new View(context);

            moduleViewHolder.container.addView(margin);
            LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) margin.getLayoutParams();
            marginParams.height = (int) (projectDTO.getProjectStyles().getProjectMarginTop() * scaleFactor);
            marginParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            margin.setLayoutParams(marginParams);

        }
    }

    /**
     * Sizes the image to the display and keeps its aspect ratio. Images 2048 px or taller are
     * drawn as a vertical stack of slices; shorter ones go into a single Glide ImageView.
     */
    private void makeImageModule(final ProjectModuleImageDTO module, final LinearLayout mContainer, final int pos){

        // Width scales with the module's share of PROJECT_WIDTH unless full bleed. For example, a
        // 362-wide module on a 1448 px screen gets 1448 × 362 / 724 = 724 px.
        final double dispW = module.isFullBleed() ? displayWidth : (displayWidth * module.getWidth()/PROJECT_WIDTH);//Width of module
        final double modW = module.getWidth();//Original width of Image given by server
        final double modH = module.getHeight();//Original height of Image given by server

        mContainer.setMinimumHeight(0);

        // Tall path: the bitmap is cut into pieces after loading instead of being shown in one
        // ImageView.
        if (modH >= 2048) {

            //Scale height up based on difference of original height and new width.
            mContainer.setMinimumHeight((int) ((modH / modW) * dispW));

            // The container's minimum height is set before loading, so the row takes its final
            // height before the bitmap arrives; the slices are added to this layout once loading
            // completes.
            final LinearLayout slices = new LinearLayout(context);
            slices.setOrientation(LinearLayout.VERTICAL);
            slices.setMinimumHeight((int) ((modH / modW) * dispW));
            mContainer.addView(slices, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // The click listeners go on the slice layout, so a tap on any slice is reported as
            // this module's image.
            setImageListeners(slices, pos);

            // The caption is added at once, below the still-empty slice layout, so it keeps its
            // place after the slices arrive.
            if (module.getCaptionFormattedText() != null && !module.getCaptionFormattedText().isEmpty()) {
                addCaptionSpacer(mContainer);
                makeTextModule(module.getCaptionFormattedText(), mContainer, projectDTO.getProjectStyles().getCustomCSS(), displayWidth, pos);
            }

            // Tall images are split into slices of at most 1000 pixels
            ImageLoader.getInstance().loadImage(module.getSrcUrl(), DisplayImageOptions.createSimple(), new SimpleImageLoadingListener(){
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // onBindViewHolder removes all views from a reused row, so if the slice layout
                    // is no longer attached to this container the row has been rebound to another
                    // module and the bitmap is dropped.
                    if (slices.getParent() != mContainer) {
                        // The row now shows another module
                        loadedImage.recycle();
                        return;
                    }
                    // Walks down the bitmap in 1000 px steps; offset marks the next slice's top,
                    // and the loop advances y to it.
                    for (int y = 0, offset = 0; y < loadedImage.getHeight(); y = offset) {

                        offset = y+1000;
                        // The last slice takes whatever is left. For example, a 2500 px bitmap
                        // yields slices of 1000, 1000 and 500.
                        int sliceHeight = (offset > loadedImage.getHeight()) ? loadedImage.getHeight() - y : 1000;

                        Bitmap sliced = Bitmap.createBitmap(loadedImage, 0, y, loadedImage.getWidth(), sliceHeight);

                        // Calculate scaled height of this slice
                        double fSliceHeight = ((double) sliceHeight) / modW * dispW; // yes it should be divided by modW (width) to scale equally when adjusting width
                        int iSliceHeight = (int) Math.round(fSliceHeight);
                        // The rounding remainder accumulates in imageModuleOffset; once it reaches
                        // a whole pixel, one pixel is added to this slice and the offset drops by
                        // 1.
                        imageModuleOffset += fSliceHeight - iSliceHeight;

                        if (imageModuleOffset >= 1.0d) {
                            imageModuleOffset -= 1.0d;
                            iSliceHeight += 1;
                        }

                        ImageView mView = new ImageView(context);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) dispW, iSliceHeight);
                        mView.setLayoutParams(layoutParams);
                        mView.setImageBitmap(sliced);
                        mView.setScaleType(ImageView.ScaleType.FIT_XY);
                        slices.addView(mView);

                    }
                    // Recycled after every slice has been cut from it.
                    loadedImage.recycle();
                }
            });
        } else {

            // Calculate scaled height of the image
            double fImageHeight = modH / modW * dispW;
            // For example, 500 tall by 362 wide at dispW 724 gives 500 / 362 × 724 = 1000 px.
            int iImageHeight = (int) Math.round(fImageHeight);//Height as integer is more clear.
            imageModuleOffset += fImageHeight - iImageHeight;

            // The image is added to the container before its params are read, so the cast to
            // LinearLayout params holds.
            final ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mContainer.addView(imageView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();

            // Same carry as in the slice loop: once the rounding remainders add up to a full
            // pixel, this image gets one extra row.
            if (imageModuleOffset >= 1.0d) {

                //Fix incomplete pixel height
                iImageHeight += 1;
                layoutParams.height = iImageHeight;
                imageModuleOffset -= 1.0d;

            } else {

                //Set height
                layoutParams.height = iImageHeight;

            }
            //Set width
            layoutParams.width = (int) Math.round(dispW);

            // This path loads the HD URL through Glide, while the tall path loads getSrcUrl
            // through Universal Image Loader; a translucent black placeholder fills the sized view
            // while it loads.
            GlideApp.with(context)
                    .load(Uri.parse(module.getHDSrcUrl()))
                    .placeholder(new ColorDrawable(ContextCompat.getColor(context, com.telvono.becore.R.color.beAlpha10Black)))
                    .into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callbacks != null) {
                        // pos is captured when the row is bound, so the index refers to the module
                        // that was bound at that moment.
                        callbacks.onImageClicked(findImageNumFromModuleNum(pos));
                    }
                }
            });

            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (callbacks != null) {
                        // Long press returns true only when a callback exists, so without one the
                        // event is not consumed.
                        callbacks.onImageLongClicked(getImageUrlFromPos(pos));
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            // A context click, such as a secondary mouse click, is reported like a long press with
            // the HD URL.
            imageView.setOnContextClickListener(new View.OnContextClickListener() {
                @Override
                public boolean onContextClick(View v) {
                    if (callbacks != null) {
                        callbacks.onImageLongClicked(getImageUrlFromPos(pos));
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            // The caption is rendered as a text WebView under the image, after a scaled gap.
            if (module.getCaptionFormattedText() != null && !module.getCaptionFormattedText().isEmpty()) {
                addCaptionSpacer(mContainer);
                makeTextModule(module.getCaptionFormattedText(), mContainer, projectDTO.getProjectStyles().getCustomCSS(), displayWidth, pos);
            }
        }

    }

    /**
     * Add simple item to grid dependent on column count, sized by its cached {@link CollectionGridParams}.
     */
    private void makeCollectionImageModule(ProjectModuleCollectionComponentDTO imgDto, final LinearLayout parent, final int pos){
        // Reads the sizing entry computed in initialize; null means there is no entry for this
        // position, and the row is left empty.
        CollectionGridParams params = getSpanItem(pos);

        if(params == null){
            return;
        }

        // Picks the image variant that matches the item's span width.
        ImageDTO imageDTO = imgDto.getImageByWidth(params.getWidthSpanCount());

        // Only items under 2048 px tall get an ImageView here.
        if(imageDTO.getHeight() < 2048){
            final ImageView collectionItemImage = new ImageView(context);
            collectionItemImage.setScaleType(ImageView.ScaleType.FIT_XY);
            parent.addView(collectionItemImage);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) collectionItemImage.getLayoutParams();

            // The vertical margin is split into half above and half below, so two stacked rows
            // together are separated by one full margin.
            int margin = context.getResources().getDimensionPixelSize(R.dimen.project_grid_image_margin);

            //Width is the span width without the side margins
            lp.width = params.getWidthSpanCount() - params.getMarginLeft() - params.getMarginRight();
            // Height comes from the precomputed row height, so items in the same grid row line up.
            lp.height = params.getRowHeight();
            collectionItemImage.setLayoutParams(lp);

            //Only adding margins to linear layout.
            parent.setPadding(
                    params.getMarginLeft(),
                    margin/2,
                    params.getMarginRight(),
                    margin/2
            );
            // The margins go on the row container as padding, because the ImageView itself gets
            // only its width and height.
            GlideApp.with(context)
                    .load(Uri.parse(imageDTO.getUrl()))
                    .placeholder(new ColorDrawable(ContextCompat.getColor(context, com.telvono.becore.R.color.beAlpha10Black)))
                    .into(collectionItemImage);

            collectionItemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callbacks != null) {
                        callbacks.onImageClicked(findImageNumFromModuleNum(pos));
                    }
                }
            });
        }
    }

    /**
     * Counts image modules and collection components up to moduleNum. For example, [text, image,
     * component, component] with moduleNum 3 gives 2. It returns 0 when moduleNum is not one of
     * those types.
     */
    private int findImageNumFromModuleNum(int moduleNum) {

        int imagePos = 0;
        for (int i = 0; i < modules.size(); i++) {
            AbstractProjectModuleDTO temp = modules.get(i);

            if (temp instanceof ProjectModuleImageDTO || temp instanceof ProjectModuleCollectionComponentDTO) {
                if (i == moduleNum) {
                    return imagePos;
                } else {
                    imagePos++;
                }
            }
        }

        return 0;
    }

    private String getImageUrlFromPos(int pos) {

        // Casts the module to ProjectModuleImageDTO; the listeners below are attached to
        // single-image modules.
        ProjectModuleImageDTO image = (ProjectModuleImageDTO) modules.get(pos);
        return image.getHDSrcUrl();

    }

    /**
     * Attaches the same tap, long-press and context-click handling the short-image path sets up
     * inline, for views that stand for a whole image module.
     */
    private void setImageListeners(View view, final int pos) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callbacks != null) {
                    callbacks.onImageClicked(findImageNumFromModuleNum(pos));
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (callbacks != null) {
                    callbacks.onImageLongClicked(getImageUrlFromPos(pos));
                    return true;
                }
                return false;
            }
        });
        view.setOnContextClickListener(new View.OnContextClickListener() {
            @Override
            public boolean onContextClick(View v) {
                if (callbacks != null) {
                    callbacks.onImageLongClicked(getImageUrlFromPos(pos));
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Renders HTML text in a WebView laid out at PROJECT_WIDTH and scaled down to 85% of dispW.
     * The same method draws body text, captions and dividers; a divider passes its CSS as
     * customCss.
     */
    private void makeTextModule(String frmtTxt, final LinearLayout parent ,String customCss ,double dispW , int pos){
        double curWidth = dispW;
        // The view reports height growth back to onHeightIncrease under pos.
        final NotifyOnHeightIncreaseWebView textWV = new NotifyOnHeightIncreaseWebView(context);
        WebSettings textWVSettings = textWV.getSettings();
        textWVSettings.setLoadWithOverviewMode(true);
        // The wide viewport together with overview mode zooms the 724-wide page out to fit the
        // view's width.
        textWVSettings.setUseWideViewPort(true);
        textWVSettings.setJavaScriptEnabled(false);
        textWVSettings.setSupportZoom(false);
        textWVSettings.setDefaultTextEncodingName("UTF-8");
        // Text zoom follows the screen scale but is capped; for example, scaleFactor 2.0 gives 150
        // and 1.2 gives 120.
        textWVSettings.setTextZoom((int) (100 * Math.min(scaleFactor, PROJECT_TEXT_MAX_SCALE)));
        textWV.setVerticalScrollBarEnabled(false);
        textWV.setHorizontalScrollBarEnabled(false);

        String html =
                "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=" + PROJECT_WIDTH + ", maximum-scale=3.059\"/>" +
                "<style type=\"text/css\">" +
                        customCss +
                "</style>" +
                "</head>" +
                "<body>" + frmtTxt +
                "</body>" +
                "</html>";

        // Text is drawn at 85% of the width passed in.
        curWidth = curWidth * 0.85;

        textWV.setBackgroundColor(Color.TRANSPARENT);
        // The WebView is attached before its params are read, so they are LinearLayout params.
        parent.addView(textWV);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textWV.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.width = (int) curWidth;
        textWV.setLayoutParams(layoutParams);
        //use the past height if available
        if ( webViewHeights.get(pos) > 0) {
            // A height recorded on an earlier bind is applied right away, so a reused row does not
            // collapse and then grow while the HTML reloads.
            parent.setMinimumHeight(webViewHeights.get(pos));
            textWV.setHeight(webViewHeights.get(pos));
        }

        // Every WebView in a row, including captions and dividers, reports under the row's
        // position, so the cache keeps the largest height any of them reported.
        textWV.setCallbacks(this, pos);

        textWV.loadDataWithBaseURL("http://www.behance.net/", html, "text/html", "utf-8", null);
    }

    /**
     * Handles embed, audio and video modules by wrapping their embed HTML in a JavaScript-enabled
     * WebView. Only embeds can be full bleed or carry a caption.
     */
    private void makeWVModule(AbstractProjectModuleDTO module, final LinearLayout mContainer ,int pos){

        boolean fullBleed = false;
        String embedCode = null, curHtml;

        if (module instanceof ProjectModuleEmbedDTO) {

            embedCode = ((ProjectModuleEmbedDTO) module).getEmbedHTML();
            fullBleed = ((ProjectModuleEmbedDTO) module).isFullBleed();

        } else {

            // For any other module type, embedCode stays null and is still handed to the embed
            // utilities.
            if (module instanceof ProjectModuleAudioDTO) {

                embedCode = ((ProjectModuleAudioDTO) module).getEmbedHTML();

            } else if (module instanceof ProjectModuleVideoDTO) {

                embedCode = ((ProjectModuleVideoDTO) module).getEmbedHTML();

            }
        }

        final NotifyOnHeightIncreaseWebView mVizWV = new NotifyOnHeightIncreaseWebView(context);
        final WebSettings mVizSettings = mVizWV.getSettings();

        mVizSettings.setLoadWithOverviewMode(true);
        mVizSettings.setUseWideViewPort(true);
        // JavaScript is turned on for embeds only, while file access from the page is turned off.
        mVizSettings.setJavaScriptEnabled(true);
        mVizSettings.setAllowUniversalAccessFromFileURLs(false);
        mVizSettings.setAllowFileAccessFromFileURLs(false);
        mVizSettings.setAllowFileAccess(false);
        mVizSettings.setSupportZoom(false);
        mVizSettings.setDefaultTextEncodingName("UTF-8");

        // The page's viewport width is taken from the embed code itself, so the page is scaled to
        // fit the WebView's width.
        curHtml =   "<html>" +
                    "<head>" +
                    "<meta name=\"viewport\" content=\"width=" + BehanceSDKProjectEditorEmbedUtils.getWidth(embedCode) + "\"/>" +
                    "</head>" +
                    "<body>" +
                    BehanceSDKProjectEditorEmbedUtils.setHtmlPosition(embedCode) +
                    "</body>" +
                    "</html>";

        // Full-bleed embeds span the whole screen; the rest use the same 85% width as text.
        double dispW = fullBleed ? displayWidth : displayWidth * 0.85;//Sets WebView to Module Default Width
        mVizWV.setBackgroundColor(Color.TRANSPARENT);
        mContainer.addView(mVizWV);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mVizWV.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.width = (int) dispW;
        mVizWV.setLayoutParams(layoutParams);

        //use the past height if available
        if ( webViewHeights.get(pos) > 0 ) {
            // Same cached-height restore as in makeTextModule.
            mContainer.setMinimumHeight(webViewHeights.get(pos));
            mVizWV.setHeight(webViewHeights.get(pos));
        }
        mVizWV.setCallbacks(this, pos);
        mVizWV.loadDataWithBaseURL("http://www.behance.net/", curHtml, "text/html", "utf-8", null);

        // The caption is added after the embed WebView, so it is drawn below it.
        if (module instanceof ProjectModuleEmbedDTO) {

            ProjectModuleEmbedDTO embedModule = (ProjectModuleEmbedDTO) module;

            if (embedModule.getCaptionFormattedText() != null && !embedModule.getCaptionFormattedText().isEmpty()) {
                addCaptionSpacer(mContainer);
                makeTextModule(embedModule.getCaptionFormattedText(), mContainer, projectDTO.getProjectStyles().getCustomCSS(), displayWidth, pos);
            }

        }
    }

    /**
     * Without divider CSS, the gap is a plain margin, and only when moduleMarginBottom is above 0.
     * With divider CSS, a centred spacer of that height holds a divider paragraph rendered as a
     * text module using the divider CSS as its stylesheet.
     */
    private void addDividerSpacer(ProjectDetailItemViewHolder view ,int pos){

        if (projectDTO.getProjectStyles().getDividerCSS() == null) {
            if (projectDTO.getProjectStyles().getModuleMarginBottom() > 0) {
                View margin = new View(context);
                view.container.addView(margin);
                LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) margin.getLayoutParams();
                marginParams.height = (int) (projectDTO.getProjectStyles().getModuleMarginBottom() * scaleFactor);
                marginParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                margin.setLayoutParams(marginParams);
            }
        } else {
            LinearLayout spacer = new LinearLayout(context);
            spacer.setOrientation(LinearLayout.VERTICAL);
            spacer.setGravity(Gravity.CENTER);
            view.container.addView(spacer);
            LinearLayout.LayoutParams spacerParams = (LinearLayout.LayoutParams) spacer.getLayoutParams();
            // The spacer height is not checked, so with divider CSS and a zero bottom margin the
            // spacer is 0 px tall.
            spacerParams.height = (int) (projectDTO.getProjectStyles().getModuleMarginBottom() * scaleFactor);
            spacerParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            spacer.setLayoutParams(spacerParams);
            makeTextModule("<p class=\"divider\"></p>", spacer, projectDTO.getProjectStyles().getDividerCSS(), displayWidth ,pos);
        }
    }

    private void addCaptionSpacer(final LinearLayout parent) {
        // Scaled caption gap; for example, 16 × 2.0 gives 32 px.
        View margin = new View(context);
        parent.addView(margin);
        LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) margin.getLayoutParams();
        marginParams.height = (int) (PROJECT_CAPTION_TOP_SPACING * scaleFactor);
        marginParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        margin.setLayoutParams(marginParams);
    }

    /**
     * gets called when a webview expands in size
     * @param newHeight
     * @param index
     */
    @Override
    public void onHeightIncrease(int newHeight, int index) {
        //replace the webview height value
        if ( newHeight > webViewHeights.get(index) ) {
            // Keeps only growth. Because every WebView in a row shares the row's index, the entry
            // ends up as the tallest height any of them reported.
            webViewHeights.put(index, newHeight);
        }
    }

    public AbstractProjectModuleDTO getModuleItem(int position) {
        // Positions at or past the end return null instead of throwing.
        if (position >= modules.size() ) {
            return null;
        } else {
            return modules.get(position);
        }
    }

    public int getSpan(int position) {
        if (position >= collectionGridLayoutParams.size() ) {
            // Past the list end, the full display width is returned as the span.
            return (int) displayWidth;
        } else {
            return collectionGridLayoutParams.get(position).getWidthSpanCount();
        }
    }

    private CollectionGridParams getSpanItem(int position) {
        if (position >= collectionGridLayoutParams.size() ) {
            return null;
        } else {
            return collectionGridLayoutParams.get(position);
        }
    }

    /**
     * Changes the count by 1 in the direction of the flag and does not check the previous state,
     * so two calls with true add 2.
     */
    public void setProjectAppreciated(boolean appreciated) {
        projectDTO.setAppreciatedByUser(appreciated);
        projectDTO.getStats().setAppreciationsCount(projectDTO.getStats().getAppreciationsCount() + (appreciated ? 1 : -1));
    }

    public boolean isProjectAppreciated() {
        return projectDTO.isAppreciatedByUser();
    }

    @Override
    public int getItemCount() {
        // Counts flattened modules, so each collection component is its own row.
        return modules.size();
    }
}
