/*
 * Routes a click on a lightbox image to one of the adapter listener's callbacks. The callback is
 * chosen by the kind code fixed at construction, and the two-argument constructor always uses kind
 * 1, the image click.
 */
package com.telvono.network.ui;

import android.view.View;

import com.telvono.behancefoundation.data.singleimage.SingleImage;

public final class SingleImageClickListener implements View.OnClickListener{
   /**
    * Selects the callback: 0 sends the EXIF data, 1 sends the image id, 2 and 3 send the first
    * owner's id to the owner and owner-action callbacks, and any other value sends the project id.
    */
   public final int kind;
   public final SingleImageLightBoxAdapter adapter;
   public final SingleImage image;

    public SingleImageClickListener(SingleImage image, SingleImageLightBoxAdapter singleImageLightBoxAdapter) {
        this.adapter = singleImageLightBoxAdapter;
        this.image = image;

        this.kind = 1;
    }

    public SingleImageClickListener(SingleImageLightBoxAdapter singleImageLightBoxAdapter, SingleImage image, int kind) {
        this.kind = kind;

        this.adapter = singleImageLightBoxAdapter;
        this.image = image;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                this.adapter.getListener().onExifDataClicked(this.image.getExifData());
                break;
            case 1:
                Number number = this.image.getId();
                // A null id means the click does nothing.
                if (number != null) {
                    int imageId = number.intValue();
                    this.adapter.getListener().onImageClicked(imageId);
                    break;
                }
                break;
            case 2:
                // Kinds 2 and 3 read the owner at index 0, so the image needs at least one owner
                // for them.
                this.adapter.getListener().onOwnerClicked(this.image.getOwners().get(0).getId());
                break;

            case 3:
                this.adapter.getListener().onOwnerActionClicked(this.image.getOwners().get(0).getId());
                break;
            default:
                this.adapter.getListener().onProjectClicked(this.image.getProjectId());
                break;
        }
    }
}
