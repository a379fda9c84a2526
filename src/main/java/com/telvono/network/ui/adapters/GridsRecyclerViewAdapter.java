/*
 * Binds a list of ProjectDTO into project cards for a RecyclerView grid, loading owner avatars and
 * cover images with Glide and animating each card as it is bound through a RecyclerItemAnimator
 * built from the standard grid column count. Tapping a card opens the project details, and a long
 * press opens the share dialog, which needs context to be a FragmentActivity. The list is held by
 * reference: addProjectsItems appends to it in place and setProjects replaces it, and both then
 * refresh the whole grid.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.animations.RecyclerItemAnimator;
import com.telvono.behance.R;
import com.telvono.behance.databinding.CardViewGridsBinding;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.behancefoundation.data.project.MatureContentAccess;
import com.telvono.network.ui.adapters.viewholders.GridsProjectViewHolder;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.BehanceShareContentDialogLauncher;
import com.telvono.network.ui.utils.ColumnCountUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class GridsRecyclerViewAdapter extends RecyclerView.Adapter<GridsProjectViewHolder> {
    private static final String SHARE_PROJECT_ITEM_DIALOG_FRAGMENT_TAG = "SHARE_PROJECT_ITEM_DIALOG_FRAGMENT_TAG";
    public static final int VIEW_TYPE_PROJECT = 0;
    public static final int VIEW_TYPE_LOADER = 1;
    View cardViewType;
    protected Context context;
    protected List<ProjectDTO> projects;
    protected boolean moreToLoad = true;
    private RecyclerItemAnimator itemAnimator;

    /**
     * Groups digits with the locale's separator, for example 1234567 as 1,234,567 in English
     * locales.
     */
    private NumberFormat formatter = new DecimalFormat("###,###,###,###");

    public GridsRecyclerViewAdapter(@NonNull Context context, @NonNull List<ProjectDTO> projects) {
        this.context = context;
        this.projects = projects;
        itemAnimator = RecyclerItemAnimator.getInstance(context, ColumnCountUtil.getGridStandardColumnCount(context));
    }

    @NonNull
    @Override
    public GridsProjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Not attached to parent here, because RecyclerView attaches the returned holder's view
        // itself.
        CardViewGridsBinding binding = CardViewGridsBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new GridsProjectViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(final GridsProjectViewHolder holder, int position) {
        // Read before the branch so the listeners below capture the project at this position.
        final ProjectDTO dto = projects.get(position);

        if (position == getBasicItemCount()) {
            holder.getCardView().setVisibility(moreToLoad ? View.VISIBLE : View.INVISIBLE);
            itemAnimator.animateItem(holder.getCardView(), position, true);
        } else {
            // Reset on every bind because a recycled holder may carry another project's settings.
            holder.getProjectTitle().setLines(1);
            // The locked badge shows for any project that is not public.
            holder.getLockedBadge().setVisibility(dto.isPublicProject() ? View.GONE : View.VISIBLE);
            holder.getProjectTitle().setText(dto.getName());

            // avatar
            ImageDTO imageDTO = dto.getOwners().get(0).findProfileImageInIncreasingSizeOrder(50);
            Glide.with(context).load(Uri.parse(imageDTO.getUrl()))
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.getOwnerAvatar());

            // Cleared first so a recycled card does not keep the previous project's cover while
            // the new one loads, or when no cover is found and nothing is loaded.
            holder.getProjectCover().setImageDrawable(null);
            // recycled holders may still carry the mature icon padding
            holder.getProjectCover().setPadding(0, 0, 0, 0);
            // Set new content for drawable
            if(MatureContentAccess.ALLOWED.getId().equalsIgnoreCase(dto.getMatureAccess())) {
                // Requested at size 808; if no cover image is found the cover is left empty.
                if (dto.getCovers() != null && dto.getCovers().findCoverImageInIncreasingSizeOrderAndFallback(808) != null) {
                    RequestBuilder<Drawable> request = Glide.with(context).load(Uri.parse(dto.getCovers().findCoverImageInIncreasingSizeOrderAndFallback(808).getUrl()));
                    if (dto.getColors() != null && !dto.getColors().isEmpty()) {
                        // The placeholder is the first project colour at alpha 150 of 255; for
                        // example 0xFF3366CC becomes argb(150, 0x33, 0x66, 0xCC), about 59%
                        // opaque.
                        int primaryColor = dto.getColors().get(0);
                        request.apply(new RequestOptions()
                                .placeholder(new ColorDrawable(
                                        Color.argb(150, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor)))))
                                .into(holder.getProjectCover());
                    } else {
                        request.apply(new RequestOptions().placeholder(R.color.image_loading_placeholder)).into(holder.getProjectCover());

                    }
                }
            } else {
                // the "this content is mature" icon needs to be smaller than the cover icon
                holder.getProjectCover().setPadding(40, 40, 40, 40);
                RequestBuilder<Drawable> request = Glide.with(context).load(R.drawable.mature_content_no);
                if (dto.getColors() != null && !dto.getColors().isEmpty()) {
                    int primaryColor = dto.getColors().get(0);
                    request.apply(new RequestOptions()
                            .placeholder(new ColorDrawable(
                                    Color.argb(150, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor)))))
                            .into(holder.getProjectCover());
                } else {
                    request.apply(new RequestOptions().placeholder(R.color.image_loading_placeholder)).into(holder.getProjectCover());

                }
            }
            itemAnimator.animateItem(holder.getCardView(), position, false);
        }

        // Both listeners are set again on every bind so a recycled card acts on its current
        // project.
        holder.getCardView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BehanceActivityLauncher.launchProjectDetailsActivity(context, dto);
            }
        });

        holder.getCardView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                displayShareProjectView(dto);
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    private void displayShareProjectView(ProjectDTO projectDTO) {
        BehanceShareContentDialogLauncher.launchProjectShareContentDialog(projectDTO, (FragmentActivity) context, SHARE_PROJECT_ITEM_DIALOG_FRAGMENT_TAG);
    }


    @Override
    public int getItemViewType(int position) {
        // Every position reports the project type, so VIEW_TYPE_LOADER is never returned here.
        return VIEW_TYPE_PROJECT;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull GridsProjectViewHolder holder) {
        if(holder != null){
            itemAnimator.clearAnimation(holder.getCardView());
        }
    }

    private int getBasicItemCount() {
        return projects.size();
    }

    public void addProjectsItems(final List<ProjectDTO> projects) {
        // Appends to the list held by this adapter, so that list must be mutable; the whole grid
        // is then refreshed rather than only the new range.
        this.projects.addAll(projects);
        notifyDataSetChanged();
    }

    public void setProjects(List<ProjectDTO> projects) {
        this.projects = projects;
        notifyDataSetChanged();
    }

    ProjectDTO getProjectItem(final int position) {
        // A null list or a position at or past the end gives null instead of throwing.
        if ((projects != null) && (position < projects.size())) {
            return projects.get(position);
        } else {
            return null;
        }
    }

    public void setMoreToLoad(boolean flag) {
        this.moreToLoad = flag;
        notifyItemChanged(getBasicItemCount());
    }
}
