/*
 * RecyclerView adapter base that shows projects as cards followed by one footer row. The count is
 * items.size() + 1 and only the last position reports view type 1, so that row gets its own layout
 * and onBindViewHolder only sets its visibility and animation. setMoreToLoad changes footerVisible
 * and rebinds that one position. Subclasses call super.onBindViewHolder, then adjust project rows.
 * Card binding fills the title, owners, Glide cover, lock icon and counts, and may write defaults
 * back into the ProjectDTO.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.animations.RecyclerItemAnimator;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.ProjectStatsDTO;
import com.telvono.behancefoundation.data.project.MatureContentAccess;
import com.telvono.network.ui.adapters.viewholders.ProjectViewHolder;
import com.telvono.network.ui.utils.ColumnCountUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ProjectRecyclerAbstractAdapter extends RecyclerView.Adapter<ProjectViewHolder> {

    /**
     * Serves as the Context for resources and Glide. The constructor casts its context to
     * FragmentActivity, so any other Context type throws ClassCastException.
     */
    public FragmentActivity activity;

    /**
     * A raw list whose entries are cast to ProjectDTO when bound. It must be non-null before use,
     * because getItemCount reads it.
     */
    public List items;

    public RecyclerItemAnimator itemAnimator;
    /**
     * Groups digits in threes, e.g. 1234567 formats as 1,234,567 when the default locale's
     * grouping separator is a comma.
     */
    public DecimalFormat numberFormat;
    public boolean footerVisible;

    /**
     * Leaves every field null. activity, items, itemAnimator and numberFormat must be assigned
     * before the adapter binds, because binding reads them without null checks.
     */
    public ProjectRecyclerAbstractAdapter() {
    }

    /**
     * Shows the given projects in the given activity, with the footer row visible; the list is
     * copied, so added pages never change the caller's list.
     */
    public ProjectRecyclerAbstractAdapter(Context context, List projects) {
        this.activity = (FragmentActivity) context;
        this.items = new ArrayList(projects);
        this.footerVisible = true;
        // The column count is read only once, here, when the animator is created.
        this.itemAnimator = RecyclerItemAnimator.create(ColumnCountUtil.getColumnCount(context), context);
        this.numberFormat = new DecimalFormat("###,###,###,###");
    }

    /**
     * Shows or hides the footer row after the last project.
     */
    public void setMoreToLoad(boolean moreToLoad) {
        this.footerVisible = moreToLoad;
        // The footer sits at index items.size() (position 10 with ten projects), so only that row
        // is rebound.
        notifyItemChanged(this.items.size());
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 1 inflates its own layout; every other value uses the card layout.
        if (viewType == 1) {
            return new ProjectViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131624276, viewGroup, false));
        }
        return new ProjectViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131624280, viewGroup, false));
    }

    @Override
    public final void onViewRecycled(ProjectViewHolder viewHolder) {
        // Reset any running item animation before the view is reused
        View view = viewHolder.cardView;
        if (view != null) {
            view.clearAnimation();
            // Translation and alpha go back to their rest values, because an animation cleared
            // mid-run can leave the card offset or faded.
            view.setTranslationY(0.0F);
            view.setAlpha(1.0F);
        }
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder projectViewHolder, int position) {
        // Any row before the end, or any holder whose view type is not 1, binds as a project card.
        // Only position items.size() with view type 1 takes the footer path.
        if (position != this.items.size() || projectViewHolder.getItemViewType() != 1) {
            // setLines(2) makes every title take exactly two lines, so short and long titles take
            // the same height.
            projectViewHolder.titleView.setLines(2);
            projectViewHolder.divider.setVisibility(View.VISIBLE);
            TextView textView = projectViewHolder.ownerView;
            textView.setVisibility(View.VISIBLE);
            // A non-ProjectDTO entry in items throws ClassCastException here.
            ProjectDTO projectDTO = (ProjectDTO) this.items.get(position);

            ImageView imageView = projectViewHolder.lockIcon;
            // Missing privacy counts as public. The lock shows only when privacy is set and
            // isPublic is false.
            boolean isPublic = projectDTO.isPublicProject();
            imageView.setVisibility(isPublic ? View.GONE : View.VISIBLE);
            projectViewHolder.titleView.setText(projectDTO.getName());

            List<BehanceUserDTO> list = projectDTO.getOwners();
            if (list == null) {
                list = Collections.emptyList();
            }

            Context context = this.activity;
            if (!list.isEmpty()) {
                Resources resources = context.getResources();
                List<BehanceUserDTO> owners = projectDTO.getOwners();
                if (owners == null) {
                    owners = Collections.emptyList();
                }
                // The owner text is the first owner's name plus a suffix formatted with the number
                // of other owners. One string is used for exactly one other owner and another for
                // more; e.g. four owners pass "3".
                String ownerText = owners.get(0).getDisplayName();
                if (owners.size() == 2) {
                    StringBuilder builder = new StringBuilder(ownerText);
                    builder.append(resources.getString(2132084876, new Object[]{String.valueOf(owners.size() - 1)}));
                    ownerText = builder.toString();
                } else if (owners.size() > 2) {
                    StringBuilder builder = new StringBuilder(ownerText);
                    builder.append(resources.getString(2132084875, new Object[]{String.valueOf(owners.size() - 1)}));
                    ownerText = builder.toString();
                }
                textView.setText(ownerText);
            } else {
                textView.setText("");
            }

            ImageView coverView = projectViewHolder.coverImage;
            // Clearing the image first stops a recycled holder from showing the previous project's
            // cover while a load runs, or when nothing is loaded.
            coverView.setImageDrawable(null);

            String allowedId = MatureContentAccess.ALLOWED.getId();
            // A null access value is written back into the DTO as the allowed id, which changes
            // the shared item, so the case-insensitive check below then takes the cover branch.
            if (projectDTO.getMatureAccess() == null) {
                projectDTO.setMatureAccess(MatureContentAccess.ALLOWED.getId());
            }
            if (allowedId.equalsIgnoreCase(projectDTO.getMatureAccess())) {
                coverView.setPadding(0, 0, 0, 0);
                // The 808 cover (or the nearest size) is loaded; without any cover the image stays empty.
                if (!(projectDTO.getCovers() == null || projectDTO.getCovers().findCoverImageInIncreasingSizeOrderAndFallback(808) == null)) {

                    Uri parse = Uri.parse(projectDTO.getCovers().findCoverImageInIncreasingSizeOrderAndFallback(808).getUrl());
                    RequestBuilder request = Glide.with(context).load(parse);
                    // Without colors, the placeholder is a color resource. Otherwise it is the
                    // first color at alpha 150 of 255, e.g. 0x336699 gives argb(150, 0x33, 0x66,
                    // 0x99). These casts require getColors to be an ArrayList of Integer.
                    if (projectDTO.getColors() == null || ((ArrayList) projectDTO.getColors()).isEmpty()) {
                        request.apply(new RequestOptions().placeholder(2131100251)).into(coverView);
                    } else {
                        int coverColor = ((Integer) ((ArrayList) projectDTO.getColors()).get(0)).intValue();
                        request.apply(new RequestOptions().placeholder(new ColorDrawable(Color.argb(150, Color.red(coverColor), Color.green(coverColor), Color.blue(coverColor))))).into(coverView);
                    }
                }
            } else {
                // Mature content is not allowed: show a placeholder instead of the cover
                coverView.setPadding(40, 40, 40, 40);
                RequestBuilder request = Glide.with(context).load(2131232147);
                if (projectDTO.getColors() == null || ((ArrayList) projectDTO.getColors()).isEmpty()) {
                    request.apply(new RequestOptions().placeholder(2131100251)).into(coverView);
                } else {
                    int coverColor = ((Integer) ((ArrayList) projectDTO.getColors()).get(0)).intValue();
                    request.apply(new RequestOptions().placeholder(new ColorDrawable(Color.argb(150, Color.red(coverColor), Color.green(coverColor), Color.blue(coverColor))))).into(coverView);
                }
            }
            // A missing stats object is replaced inside the DTO, so the count reads below never
            // dereference null.
            if (projectDTO.getStats() == null) {
                projectDTO.setStats(new ProjectStatsDTO());
            }
            DecimalFormat decimalFormat = this.numberFormat;
            projectViewHolder.viewsView.setText(decimalFormat.format((double) projectDTO.getStats().getViewsCount()));
            projectViewHolder.appreciationsView.setText(decimalFormat.format((double) projectDTO.getStats().getAppreciationsCount()));
            this.itemAnimator.animateItem(projectViewHolder.cardView, position, false);
            return;
        }
        // Footer row after the last project
        View view = projectViewHolder.cardView;
        // A hidden footer is INVISIBLE, so it keeps its space in the layout.
        view.setVisibility(!this.footerVisible ? View.INVISIBLE : View.VISIBLE);
        this.itemAnimator.animateItem(view, position, true);
    }

    @Override
    public final int getItemCount() {
        // The extra row is the footer, which is counted even when hidden, so an empty list still
        // has one row.
        return this.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position items.size() reports 1; every project row reports 0.
        if (position == this.items.size()) {
            return 1;
        }
        return 0;
    }
}
