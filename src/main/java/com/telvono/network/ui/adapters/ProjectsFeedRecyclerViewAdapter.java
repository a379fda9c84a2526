/*
 * Feeds a RecyclerView with one card per project plus a single trailing loader row. Positions
 * below projects.size() are view type 1 and bind a card: title, owners, a Fresco-loaded avatar,
 * appreciation and comment counts, and a vertical strip of up to three image modules scaled to the
 * computed column width. The last position is type 0 and only shows or hides its loader according
 * to moreToLoad. Taps on the appreciation area flip the appreciated flag and count inside the
 * ProjectDTO itself, animate the icon and report the project id to Callbacks. The projects list is
 * read by getItemCount, getItemViewType and binding, so callers appending to it should follow with
 * notifyItemsInserted or setProjects.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import com.telvono.behance.R;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.ProjectModuleImageDTO;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsEventType;
import com.telvono.network.ui.activities.ProjectDetailLiteActivity;
import com.telvono.network.ui.adapters.viewholders.ProjectsFeedViewHolder;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.ColumnCountUtil;
import com.telvono.network.ui.utils.SystUtils;
import com.telvono.network.ui.utils.TextUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class ProjectsFeedRecyclerViewAdapter extends RecyclerView.Adapter<ProjectsFeedViewHolder> {


    /**
     * The image loop caps container children at this plus 2 because each image after the first is
     * preceded by a Space divider: 3 images plus 2 dividers make 5 children.
     */
    private static final int IMAGES_TO_LOAD = 3;
    /**
     * Height-to-width ratios: the phone ratio is the height budget for a single column, and the
     * tablet ratio fixes the container height when there are several columns.
     */
    private static final double IMAGES_ASPECT_RATIO_PHONE = 1.5;
    private static final double IMAGES_ASPECT_RATIO_TABLET = 1.1;

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The adapter keeps the caller's list reference, so item counts follow whatever that list
     * holds at the time RecyclerView asks.
     */
    public List<ProjectDTO> projects;
    private int colCount;
    private int widthPixels;
    /**
     * The loader row is visible only while this is true and the list is non-empty.
     */
    private boolean moreToLoad = true;
    /**
     * Grouping pattern used for counts, e.g. 1234567 is shown as 1,234,567 in a locale that uses
     * commas.
     */
    private NumberFormat formatter = new java.text.DecimalFormat("###,###,###,###");

    private Callbacks callbacks;

    public ProjectsFeedRecyclerViewAdapter(Context context, List<ProjectDTO> projects) {
        this.context = context;
        this.projects = projects;

        this.layoutInflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

        this.colCount = ColumnCountUtil.getFeedColumnCount( context );

        formatter = new java.text.DecimalFormat("###,###,###,###");

        // Column width in pixels: screen width minus one gap more than there are columns, split
        // evenly. Example: 1080 px wide, 2 columns, 16 px gap gives (1080 - 3*16) / 2 = 516.
        this.widthPixels = (context.getResources().getDisplayMetrics().widthPixels - ((colCount + 1) * context.getResources().getDimensionPixelSize(R.dimen.project_feed_vertical_space))) / colCount;
    }

    @Override
    public ProjectsFeedViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ProjectsFeedViewHolder holder;
        // Type 0 comes from getItemViewType for the trailing loader position; every other type
        // inflates a project card.
        switch (viewType) {
            case 0:
                holder = new ProjectsFeedViewHolder( layoutInflater.inflate( R.layout.card_view_loader, viewGroup, false ));
                break;
            default:
                holder = new ProjectsFeedViewHolder(layoutInflater.inflate(R.layout.card_view_project_feed, viewGroup, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final ProjectsFeedViewHolder holder, int i) {
        // Loader holders skip all card binding and only toggle loader visibility in the else
        // branch.
        if( holder.getItemViewType() != 0 ) {
            final ProjectDTO dto = projects.get( i );

            // One listener, created per bind and capturing this dto and holder, is shared by the
            // card root, avatar, appreciation container and comments views and dispatches on the
            // clicked view's id.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch( v.getId() ) {
                        case R.id.card_project_feed_root:
                            // Chromebooks open full project details through the launcher; other
                            // devices open the lite activity with the dto passed as the
                            // EXTRA_KEY_PROJECT extra.
                            if( SystUtils.isChromebook(context) ) {
                                BehanceActivityLauncher.launchProjectDetailsActivity(context, dto);
                            } else {
                                Intent intent = new Intent(context, ProjectDetailLiteActivity.class);
                                intent.putExtra("EXTRA_KEY_PROJECT", dto);
                                context.startActivity(intent);
                            }
                            break;
                        case R.id.card_project_feed_header_avatar:
                            // The profile opens only when there is an owner, but the analytics
                            // event is logged on every avatar tap.
                            if( !dto.getOwners().isEmpty() ) {
                                BehanceActivityLauncher.launchUserProfileActivity(context, dto.getOwners().get( 0 ));
                            }
                            AnalyticsAgent.logEvent(AnalyticsEventType.NEW_FEED_LAUNCH_PROFILE);
                            break;
                        case R.id.card_project_feed_footer_appreciations_container:
                            // The change is applied locally at once: the counter animates over 350
                            // ms, the dto's count and flag are updated so a later rebind shows the
                            // new state, then Callbacks, if set, receives the project id.
                            if( dto.isAppreciatedByUser() ) {
                                holder.appreciations.decrement(350);
                                dto.getStats().setAppreciationsCount( dto.getStats().getAppreciationsCount() - 1);

                                // TransitionDrawable fades from the first layer to the second, so
                                // this order fades on to off; the else branch lists the layers the
                                // other way round.
                                Drawable[] drawables = {ContextCompat.getDrawable(context, R.drawable.icon_feed_appreciate_on_centered), ContextCompat.getDrawable(context, R.drawable.icon_feed_appreciate_off_centered)};
                                TransitionDrawable crossfader = new TransitionDrawable(drawables);
                                crossfader.setCrossFadeEnabled( true );
                                holder.appreciationsIcon.setImageDrawable(crossfader);
                                crossfader.startTransition(350);

                                dto.setAppreciatedByUser( false );
                                if( callbacks != null ) {
                                    callbacks.onUnAppreciateClicked(dto.getId());
                                }
                                AnalyticsAgent.logEvent(AnalyticsEventType.NEW_FEED_UNAPPRECIATE_COLLAPSED);
                            } else {
                                holder.appreciations.increment(350);
                                dto.getStats().setAppreciationsCount( dto.getStats().getAppreciationsCount() + 1);

                                Drawable[] drawables = {ContextCompat.getDrawable(context, R.drawable.icon_feed_appreciate_off_centered), ContextCompat.getDrawable(context, R.drawable.icon_feed_appreciate_on_centered)};
                                TransitionDrawable crossfader = new TransitionDrawable(drawables);
                                crossfader.setCrossFadeEnabled( true );
                                holder.appreciationsIcon.setImageDrawable(crossfader);
                                crossfader.startTransition(350);

                                dto.setAppreciatedByUser( true );
                                if( callbacks != null ) {
                                    callbacks.onAppreciateClicked(dto.getId());
                                }
                                AnalyticsAgent.logEvent(AnalyticsEventType.NEW_FEED_APPRECIATE_COLLAPSED);
                            }
                            break;
                    }
                }
            };

            // Taps on itemView reach the card_project_feed_root case only when the inflated root
            // view has that id.
            holder.itemView.setOnClickListener( clickListener );

            holder.title.setText(dto.getName());

            if( !dto.getOwners().isEmpty() ) {
                holder.owner.setText(TextUtils.getOwnersString(context.getResources(), dto.getOwners()));
            }

            if( !dto.getOwners().isEmpty() ) {
                // The first owner's image is chosen using the avatar's current width, which is 0
                // until the view has been laid out.
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(dto.getOwners().get( 0 ).findProfileImageInDecreasingSizeOrder(holder.avatar.getWidth()).getUrl()))
                        .setProgressiveRenderingEnabled(true)
                        .build();

                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setAutoPlayAnimations( true )
                        .setOldController( holder.avatar.getController() )
                        .build();
                holder.avatar.setController(controller);
            } else {
                // Clearing the controller keeps a recycled holder from showing the previous
                // project's avatar.
                holder.avatar.setController(null);
            }
            holder.avatar.setOnClickListener(clickListener);

            holder.appreciations.setNumber( dto.getStats().getAppreciationsCount() );
            holder.appreciations.requestLayout();
            // Comment counts under 10000 appear in full; larger ones are rounded to thousands by
            // format(int, Resources).
            holder.comments.setText(format(dto.getStats().getCommentsCount(), context.getResources()));
            holder.time.setText(TextUtils.getMessageUpdateTimeDisplayStr(dto.getPublishedDate(), context.getResources()));

            holder.appreciationsContainer.setOnClickListener(clickListener);
            holder.comments.setOnClickListener(clickListener);

            // Setting a plain icon on each bind replaces any crossfader left on a recycled holder
            // by an earlier tap.
            holder.appreciationsIcon.setImageResource( dto.isAppreciatedByUser() ? R.drawable.icon_feed_appreciate_on_centered : R.drawable.icon_feed_appreciate_off_centered );

            // Recycled holders still hold the previous project's images and dividers, so they are
            // removed before rebuilding.
            holder.projectContainer.removeAllViews();
            holder.projectContainer.setBackgroundColor(dto.getProjectStyles().getBgColor());
            // With several columns the container gets a fixed height, e.g. 516 * 1.1 = 567 px; a
            // single column wraps content and may be capped after the loop.
            holder.projectContainer.getLayoutParams().height = (colCount > 1 ? (int)( widthPixels * IMAGES_ASPECT_RATIO_TABLET ) : ViewGroup.LayoutParams.WRAP_CONTENT);

            // Images are added until their summed height passes this goal, e.g. width 1000 on a
            // phone gives 1500 px.
            int heightGoal;
            int totalImageHeight = 0;
            if( colCount == 1 ) {
                heightGoal = (int)( widthPixels * IMAGES_ASPECT_RATIO_PHONE );
            } else {
                heightGoal = (int)( widthPixels * IMAGES_ASPECT_RATIO_TABLET );
            }

            //loop through till we get the target number of images
            for( int x = 0; x < dto.getModules().size() && holder.projectContainer.getChildCount() < (IMAGES_TO_LOAD + 2); x++ ) {
                // Non-image modules are skipped and count toward neither the image cap nor the
                // height.
                if( dto.getModules().get( x ) instanceof ProjectModuleImageDTO ) {

                    //add a divider
                    if( holder.projectContainer.getChildCount() > 0 ) {
                        Space space = new Space( context );
                        space.setLayoutParams( new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, 10 ));
                        holder.projectContainer.addView( space );
                    }

                    ProjectModuleImageDTO moduleDTO = (ProjectModuleImageDTO)dto.getModules().get( x );
                    // Each image is scaled to the column width keeping its aspect ratio: an
                    // 800x600 module at width 1000 gets height 750.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( widthPixels, (int)(1.0 * moduleDTO.getHeight() / moduleDTO.getWidth() * widthPixels));
                    totalImageHeight += params.height;

                    makeImageModule(holder, moduleDTO, params);

                    // The image that crosses the goal is still added, so the total can exceed it;
                    // the container height then clips the overflow.
                    if( totalImageHeight > heightGoal ) {
                        break;
                    }
                }
            }

            // For a single column the container is capped at the phone ratio once images
            // overshoot; otherwise it stays wrap-content.
            if( colCount == 1 && totalImageHeight > (widthPixels * IMAGES_ASPECT_RATIO_PHONE) ) {
                holder.projectContainer.getLayoutParams().height = (int)( widthPixels * IMAGES_ASPECT_RATIO_PHONE );
            }
        } else {
            // INVISIBLE rather than GONE keeps the loader row's space while hiding it.
            holder.loader.setVisibility(moreToLoad && projects.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Adds one image view to the card: the low-res source shows while the HD source loads,
     * animations do not autoplay, and the view is appended to projectContainer with the given
     * size.
     */
    private void makeImageModule(final ProjectsFeedViewHolder holder, final ProjectModuleImageDTO moduleDTO, LinearLayout.LayoutParams params) {
        final DraweeView draweeView = (DraweeView) layoutInflater.inflate( R.layout.view_drawee, holder.projectContainer, false );
        draweeView.setLayoutParams(params);
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(moduleDTO.getHDSrcUrl()))
                .setProgressiveRenderingEnabled( true )
                .build();
        ImageRequest requestLowRes = ImageRequestBuilder.newBuilderWithSource(Uri.parse(moduleDTO.getSrcUrl()))
                .setProgressiveRenderingEnabled( true )
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest( request )
                .setLowResImageRequest( requestLowRes )
                .setAutoPlayAnimations( false )
                .setOldController( draweeView.getController() )
                .build();
        draweeView.setController( controller );

        holder.projectContainer.addView( draweeView );
    }

    @Override
    public int getItemCount() {
        // The extra position is the loader row, so the count is 1 even when there are no projects.
        return projects.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // With 5 projects, positions 0 to 4 return 1 and position 5 returns 0.
        return position < projects.size() ? 1 : 0;
    }

    public void setMoreToLoad(boolean moreToLoad) {
        this.moreToLoad = moreToLoad;
    }

    /**
     * Swaps the list reference and rebinds every row, the loader included.
     */
    public void setProjects(List<ProjectDTO> projects) {
        this.projects = projects;
        notifyDataSetChanged();
    }

    /**
     * Assumes the new items were already appended to the end of projects; with size 10 and 3 added
     * it notifies positions 7, 8 and 9 in that order.
     */
    public void notifyItemsInserted(int numberAdded) {
        while( numberAdded > 0 ) {
            this.notifyItemInserted(projects.size() - numberAdded);
            numberAdded--;
        }
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    private String format(int num, Resources res) {
        // 9999 is shown as 9,999; 12345 becomes 12345 / 1000.0 = 12.345, rounded to 12, then
        // inserted into the stats_thousands string.
        return (num < 10000) ? format(num) : String.format(res.getString(R.string.stats_thousands), formatter.format(Math.round(num / 1000.0)));
    }

    private String format(int num) {
        return formatter.format(num);
    }

    /**
     * Both methods are called after the dto has already been changed locally.
     */
    public interface Callbacks {
        void onAppreciateClicked(String projectId);
        void onUnAppreciateClicked(String projectId);
    }
}
