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

/**
 * Base for project lists. It holds items plus one trailing footer row, so positions run from 0 to
 * items.size().
 */
public abstract class ProjectRecyclerAbstractAdapter extends RecyclerView.Adapter<ProjectViewHolder> {

    public FragmentActivity activity;

    public List items;

    public RecyclerItemAnimator itemAnimator;
    public DecimalFormat numberFormat;
    public boolean footerVisible;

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
        this.itemAnimator = RecyclerItemAnimator.create(ColumnCountUtil.getColumnCount(context), context);
        this.numberFormat = new DecimalFormat("###,###,###,###");
    }

    /**
     * Shows or hides the footer row after the last project.
     */
    public void setMoreToLoad(boolean moreToLoad) {
        this.footerVisible = moreToLoad;
        notifyItemChanged(this.items.size());
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Argument 1 inflates its own layout; every other value uses the card layout.
        if (i == 1) {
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
            view.setTranslationY(0.0F);
            view.setAlpha(1.0F);
        }
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder projectViewHolder, int i) {
        // Any row before the end, or any holder whose y is not 1, binds as a project card. Only
        // index items.size() with y equal to 1 takes the footer path.
        if (i != this.items.size() || projectViewHolder.getItemViewType() != 1) {
            // Every field is set on each bind because holders are recycled between projects.
            projectViewHolder.titleView.setLines(2);
            projectViewHolder.divider.setVisibility(0);
            TextView textView = projectViewHolder.ownerView;
            textView.setVisibility(0);
            ProjectDTO projectDTO = (ProjectDTO) this.items.get(i);

            ImageView imageView = projectViewHolder.lockIcon;
            // Missing privacy counts as public. The lock shows only when privacy is set and
            // isPublic is false; 8 is GONE.
            boolean z2 = projectDTO.isPublicProject();
            imageView.setVisibility(z2 ? 8 : 0);
            projectViewHolder.titleView.setText(projectDTO.getName());

            List<BehanceUserDTO> list = projectDTO.getOwners();
            if (list == null) {
                list = Collections.emptyList();
            }

            Context context = this.activity;
            if (!list.isEmpty()) {
                Resources resources = context.getResources();
                List<BehanceUserDTO> list2 = projectDTO.getOwners();
                if (list2 == null) {
                    list2 = Collections.emptyList();
                }
                // With three owners, the first display name is followed by a string formatted with
                // "2". With two owners, a different string is formatted with "1".
                String str = list2.get(0).getDisplayName();
                if (list2.size() == 2) {
                    StringBuilder s = new StringBuilder(str);
                    s.append(resources.getString(2132084876, new Object[]{String.valueOf(list2.size() - 1)}));
                    str = s.toString();
                } else if (list2.size() > 2) {
                    StringBuilder s2 = new StringBuilder(str);
                    s2.append(resources.getString(2132084875, new Object[]{String.valueOf(list2.size() - 1)}));
                    str = s2.toString();
                }
                textView.setText(str);
            } else {
                textView.setText("");
            }

            ImageView imageView2 = projectViewHolder.coverImage;
            // Cleared first so a recycled card never shows the previous project's cover while
            // loading.
            imageView2.setImageDrawable(null);

            String allowedId = MatureContentAccess.ALLOWED.getId();
            // A null access value is written back into the DTO as allowed, so that project shows
            // its cover.
            if (projectDTO.getMatureAccess() == null) {
                projectDTO.setMatureAccess(MatureContentAccess.ALLOWED.getId());
            }
            if (allowedId.equalsIgnoreCase(projectDTO.getMatureAccess())) {
                imageView2.setPadding(0, 0, 0, 0);
                // The 808 cover (or the nearest size) is loaded; without any cover the image stays empty.
                if (!(projectDTO.getCovers() == null || projectDTO.getCovers().findCoverImageInIncreasingSizeOrderAndFallback(808) == null)) {

                    Uri parse = Uri.parse(projectDTO.getCovers().findCoverImageInIncreasingSizeOrderAndFallback(808).getUrl());
                    RequestBuilder b = Glide.with(context).load(parse);
                    if (projectDTO.getColors() == null || ((ArrayList) projectDTO.getColors()).isEmpty()) {
                        b.apply(new RequestOptions().placeholder(2131100251)).into(imageView2);
                    } else {
                        int intValue = ((Integer) ((ArrayList) projectDTO.getColors()).get(0)).intValue();
                        // The placeholder is the first project color at alpha 150 of 255, about
                        // 59% opaque. Without colors, a fixed resource is used.
                        b.apply(new RequestOptions().placeholder(new ColorDrawable(Color.argb(150, Color.red(intValue), Color.green(intValue), Color.blue(intValue))))).into(imageView2);
                    }
                }
            } else {
                // Mature content is not allowed: show a placeholder instead of the cover
                imageView2.setPadding(40, 40, 40, 40);
                RequestBuilder L = Glide.with(context).load(2131232147);
                if (projectDTO.getColors() == null || ((ArrayList) projectDTO.getColors()).isEmpty()) {
                    L.apply(new RequestOptions().placeholder(2131100251)).into(imageView2);
                } else {
                    int intValue2 = ((Integer) ((ArrayList) projectDTO.getColors()).get(0)).intValue();
                    L.apply(new RequestOptions().placeholder(new ColorDrawable(Color.argb(150, Color.red(intValue2), Color.green(intValue2), Color.blue(intValue2))))).into(imageView2);
                }
            }
            // Missing stats are replaced in the DTO with a new ProjectStatsDTO before the counts
            // are formatted.
            if (projectDTO.getStats() == null) {
                projectDTO.setStats(new ProjectStatsDTO());
            }
            DecimalFormat decimalFormat = this.numberFormat;
            projectViewHolder.viewsView.setText(decimalFormat.format((double) projectDTO.getStats().getViewsCount()));
            projectViewHolder.appreciationsView.setText(decimalFormat.format((double) projectDTO.getStats().getAppreciationsCount()));
            this.itemAnimator.animateItem(projectViewHolder.cardView, i, false);
            return;
        }
        // Footer row after the last project
        RecyclerItemAnimator itemAnimator2 = this.itemAnimator;
        View view = projectViewHolder.cardView;
        // A hidden footer uses 4 (INVISIBLE), so it keeps its space in the layout.
        view.setVisibility(!this.footerVisible ? 4 : 0);
        itemAnimator2.animateItem(view, i, true);
    }

    @Override
    public final int getItemCount() {
        // One extra slot for the footer, so an empty list still yields one row.
        return this.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Index items.size() reports 1; every project row reports 0.
        if (i == this.items.size()) {
            return 1;
        }
        return 0;
    }
}
