/*
 * Shows one image module of a project inside an expandable feed, sizing it from the module's
 * original dimensions and loading it through Fresco. bind must run before any tap, because it
 * stores the wrapper and callback that onClick and onLongClick read. It also tags the row with its
 * parent list position. A partly visible image cuts the row to that fraction of the image height.
 * Taps and long presses on the image go to the callback together with the row's adapter position.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvono.behance.R;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectModuleCollectionComponentDTO;
import com.telvono.common.dto.ProjectModuleImageDTO;
import com.telvono.common.dto.ProjectStylesDTO;
import com.telvono.network.dto.ProjectFeedChildDTO;
import com.telvono.network.ui.components.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class ProjectFeedChildImageViewHolder extends ChildViewHolder implements View.OnClickListener, View.OnLongClickListener {

    private LinearLayout container;
    private DraweeView imageView;

    private ProjectFeedChildDTO imageWrapper;
    private ProjectFeedImageClickCallback callback;

    public ProjectFeedChildImageViewHolder(View itemView) {
        super(itemView);
        this.container = (LinearLayout) itemView;
        this.imageView = (DraweeView) this.container.findViewById(R.id.card_project_feed_image_view);
    }

    public void bind(Context context, int containerWidth, ProjectFeedChildDTO imageWrapper, ProjectStylesDTO projectStyles, ProjectFeedImageClickCallback callback) {

        this.imageWrapper = imageWrapper;

        this.container.setTag(imageWrapper.getParentListPosition());
        this.container.setBackgroundColor(projectStyles.getBgColor());

        //trim the bottom spacing
        int verticalSpace = context.getResources().getDimensionPixelSize(R.dimen.project_feed_vertical_space);
        // Example: a module bottom margin of 40 with a 24 px feed space gives 24 px of padding, so
        // a project's margin never exceeds the feed spacing.
        int bottomSpace = Math.min(projectStyles.getModuleMarginBottom(), verticalSpace);
        this.container.setPadding(0, 0, 0, bottomSpace);



        //resolve the image source and its original size
        String imageUrl;
        int imageWidth;
        int imageHeight;

        // Any module that is not a plain image is cast as a collection component. For those, the
        // URL comes from the rendition picked for the container width, while the aspect ratio
        // still uses the original size.
        if (imageWrapper.getProjectModule() instanceof ProjectModuleImageDTO) {
            ProjectModuleImageDTO module = (ProjectModuleImageDTO) imageWrapper.getProjectModule();
            imageUrl = module.getSrcUrl();
            imageWidth = module.getWidth();
            imageHeight = module.getHeight();

        } else {
            ProjectModuleCollectionComponentDTO module = (ProjectModuleCollectionComponentDTO) imageWrapper.getProjectModule();
            ImageDTO networkImage = module.getImageByWidth(containerWidth);
            imageUrl = networkImage.getUrl();
            imageWidth = module.getOriginalWidth();
            imageHeight = module.getOriginalHeight();
        }

        //images narrower than 600 are shown proportionally narrower
        if (imageWidth < 600) {
            // Example: a 300 px wide image in a 1000 px container gives 1000 * 300 / 600 = 500 px.
            // Images 600 or wider keep the full container width.
            containerWidth = (int) (1.0 * containerWidth * imageWidth / 600.0);
        }

        this.imageView.getLayoutParams().width  = containerWidth;
        // The height keeps the original aspect ratio: a 500 px width for a 300 x 450 image gives
        // 750 px.
        this.imageView.getLayoutParams().height = (int) (1.0 * containerWidth * imageHeight / imageWidth);

        ViewGroup.LayoutParams params = this.container.getLayoutParams();

        // A fully visible image gets its full height plus the bottom padding. A partial one gets
        // only its visible fraction with no padding, e.g. 0.4 of 750 gives 300 px.
        double percentVisible = imageWrapper.isFullyVisible() ? 1.0 : imageWrapper.getPercentVisible();
        int bottomPadding = imageWrapper.isFullyVisible() ? bottomSpace : 0;
        params.height = (int) (percentVisible * this.imageView.getLayoutParams().height) + bottomPadding;


        // Only a non-null access value other than "allowed" tints the image. The else branch
        // clears any filter a recycled row still carries.
        boolean isMatureRestricted = imageWrapper.getMatureContentAccess() != null &&
                !imageWrapper.getMatureContentAccess().equals("allowed");
        if (isMatureRestricted) {
            this.imageView.setColorFilter(0xc8424242);
        } else {
            this.imageView.setColorFilter(null);
        }

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
                .setProgressiveRenderingEnabled(true)
                .build();

        // Passing the view's previous controller lets Fresco reuse it for this recycled view where
        // it can.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .setOldController(imageView.getController())
                .build();

        this.imageView.setController(controller);

        this.callback = callback;
        this.imageView.setOnClickListener(this);
        this.imageView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(callback != null) {
            callback.onClick(imageWrapper.getParentListPosition(), imageWrapper.getModulePosition(), getAdapterPosition());
        }
    }

    /**
     * Returns true only when a callback took the long press; without one, the event is left
     * unconsumed.
     */
    @Override
    public boolean onLongClick(View v) {
        if(callback != null) {
            callback.onLongClick(imageWrapper, getAdapterPosition());
            return true;
        }
        return false;
    }

    public interface ProjectFeedImageClickCallback {
        void onClick(int parentPosition, int modulePosition, int adapterPosition);
        void onLongClick(ProjectFeedChildDTO child, int adapterPosition);
    }
}
