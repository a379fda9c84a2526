/*
 * Builds the cells of a grid of works in progress. Each cell shows the newest revision's image,
 * sized to the current column width, along with the owner name, title, view and comment counts,
 * and thumbnails of a few earlier revisions. getView reuses recycled cells, clearing their main
 * image and thumbnail row before filling them again. The column count is fetched on every getView
 * call, and setImageWidth recomputes the cached image width only when that count changes.
 * Revisions are read from a SparseArray by key, and the newest sits at the key equal to the
 * revision count.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.WIPRevisionDTO;
import com.telvono.common.dto.WIPStatsDTO;
import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.common.dto.enums.WIPRevisionImageType;
import com.telvono.network.ui.utils.BehanceImageLoaderUtils;
import com.telvono.network.ui.utils.ColumnCountUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class WIPGridItemArrayAdapter extends ArrayAdapter<WorkInProgressDTO> {

    /**
     * Width in pixels available for one cell's main image, set by setImageWidth. It stays 0 until
     * the first column count change.
     */
    private double          imageWidth;
    /**
     * Starts at 0, so the first getView computes the image width unless the utility itself returns
     * 0.
     */
    private int     columnCount;
    private final Context  context;
    private LayoutInflater layoutInflater;

    public WIPGridItemArrayAdapter(Context context, List<WorkInProgressDTO> values) {
        super(context, R.layout.adapter_wip_grid_item, values);
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View rowView = null;
        boolean reusingView = false;

        if (convertView != null) {
            rowView = convertView;
            reusingView = true;
        }
        else {
            rowView = layoutInflater.inflate(R.layout.adapter_wip_grid_item, parent, false);
        }


        TextView wipNameTextView = (TextView) rowView.findViewById(R.id.wipGridItemAdapterWIPNameTxtView);
        TextView authorNameTextView = (TextView) rowView.findViewById(R.id.wipGridItemAdapterWIPAuthorNameTxtView);
        TextView viewsCountTextView = (TextView) rowView.findViewById(R.id.wipGridItemAdapterWIPViewsTxtView);
        TextView commentsCountTextView = (TextView) rowView.findViewById(R.id.wipGridItemAdapterWIPCommentsCountTxtView);
        TextView revisionsCountTextView = (TextView) rowView.findViewById(R.id.wipGridItemAdapterWIPRevisionsCountTxtView);

        ImageView wipImageView = (ImageView) rowView.findViewById(R.id.wipGridItemAdapterWIPImageView);

        // A recycled cell would otherwise keep showing the previous item's image until the new one
        // is set.
        if(reusingView){
            wipImageView.setImageDrawable(null);
        }

        // Checked on every call so the cached width follows any change in column count without
        // recomputing it for every cell.
        int newColCount = ColumnCountUtil.getDiscoverWIPColumnCount(context);
        if(this.columnCount != newColCount){
            this.columnCount = newColCount;
            setImageWidth();
        }

        WorkInProgressDTO wipDTO = getItem(position);
        if (wipDTO != null) {

            SparseArray<WIPRevisionDTO> revisions = wipDTO.getRevisions();

            int revisionCount = wipDTO.getRevisionCount();

            // The newest revision is looked up at key revisionCount, e.g. a count of 3 reads key
            // 3.
            WIPRevisionDTO wipRevisionDTO = revisions.get(revisionCount);

            ImageDTO imageDTO = wipRevisionDTO.findImageToDisplay(WIPRevisionImageType.NORMAL_RESOLUTION);
            if (imageDTO != null) {
                String wipRevisionImageUrl = imageDTO.getUrl();
                if (wipRevisionImageUrl != null) {
                    int imageHeightInPixels = imageDTO.getHeight();

                    // Scales the source height to the cell width. With imageWidth 500 and a
                    // 1000x800 image, scale is 0.5 and the height becomes 400.
                    double scale = this.imageWidth / imageDTO.getWidth();

                    // A scale of 0, which happens while imageWidth is still 0, keeps the image's
                    // own height.
                    if(scale != 0){
                        imageHeightInPixels = (int) (imageHeightInPixels * scale);
                    }

                    // Reserves the scaled height in the cell before the image is displayed.
                    wipImageView.setMinimumHeight(imageHeightInPixels);

                    BehanceImageLoaderUtils.displayImageFromCacheOrLoadFromServer(wipRevisionImageUrl, wipImageView);
                }
            }

            BehanceUserDTO owner = wipDTO.getOwner();
            if(owner != null){

                String ownersNameDisplayStr = context.getResources().getString(R.string.wip_grid_adapter_owner_name_label,owner.getDisplayName());
                authorNameTextView.setText(ownersNameDisplayStr);
            }
            else{
                authorNameTextView.setText("");
            }

            wipNameTextView.setText(wipDTO.getTitle());

            WIPStatsDTO wipStatsDTO = wipDTO.getStats();
            // Groups digits by thousands, so 1234567 shows as 1,234,567 with the default locale's
            // separator.
            NumberFormat formatter = new DecimalFormat("###,###,###");

            viewsCountTextView.setText(String.valueOf(formatter.format(wipStatsDTO.getViewsCount())));
            commentsCountTextView.setText(String.valueOf(formatter.format(wipStatsDTO.getCommentsCount())));
            revisionsCountTextView.setText(String.valueOf(revisionCount));

            View wipGridItemAdapterRevisionContainer = rowView.findViewById(R.id.wipGridItemAdapterRevisionContainer);

            LinearLayout revisionImageThumbsContainer = (LinearLayout) rowView.findViewById(R.id.wipGridItemAdapterRevisionImagesContainer);

            // Thumbnails added for the previous item would otherwise pile up in the reused
            // container.
            if(reusingView){
                revisionImageThumbsContainer.removeAllViews();
            }

            if (revisionCount > 1) {

                if(wipGridItemAdapterRevisionContainer != null){
                    wipGridItemAdapterRevisionContainer.setVisibility(View.VISIBLE);
                }

                int counter = 1;
                int revisionThumbsDisplayCount;

                // Multi-column layouts show up to four earlier revisions, and a single column
                // shows up to two.
                if(this.columnCount > 1){
                    revisionThumbsDisplayCount = 4;
                }
                else{
                    revisionThumbsDisplayCount = 2;
                }

                // Thumbnails of the earlier revisions, newest first
                while (true) {

                    // Stops at key 0 or after the thumbnail limit. With 3 revisions and a limit of
                    // 4, keys 2 and 1 are shown, then 3 - 3 = 0 ends the loop.
                    if ((revisionCount - counter) <=0 || (counter > revisionThumbsDisplayCount)) {
                        break;
                    }

                    WIPRevisionDTO revisionDTO = revisions.get(revisionCount - counter);

                    if (revisionDTO != null) {
                        ImageDTO revisionImage = revisionDTO.findImageToDisplay(WIPRevisionImageType.THUMBNAIL_SM);

                        if (revisionImage != null) {
                            String revisionThumbImageUrl = revisionImage.getUrl();

                            if (revisionThumbImageUrl != null) {
                                // Inflated without a parent, so addView gives each thumbnail the
                                // container's default layout parameters.
                                View wipSmallCoverImageRootView = layoutInflater.inflate(R.layout.adapter_wip_grid_item_wip_small_cover_item, null);

                                ImageView wipSmallCoverImgView = (ImageView) wipSmallCoverImageRootView.findViewById(R.id.wipGridItemAdapterWIPCoverAdapterImageView);

                                BehanceImageLoaderUtils.displayImageFromCacheOrLoadFromServer(revisionThumbImageUrl, wipSmallCoverImgView);

                                revisionImageThumbsContainer.addView(wipSmallCoverImageRootView);
                            }
                        }
                    }

                    counter++;
                    continue;
                }
            }
            else{
                if(wipGridItemAdapterRevisionContainer != null){
                    wipGridItemAdapterRevisionContainer.setVisibility(View.GONE);
                }
            }
        }
        return rowView;
    }

    /**
     * Splits the screen width across the columns after padding and both borders. With 1080 px, 2
     * columns, padding 10 and stroke 1: (1080 - 2 * (3 * 10)) / 2 = 510, then 510 - 2 = 508. With
     * 1 column the padding factor is 1, so the same values give 1080 - 20 - 2 = 1058.
     */
    private void setImageWidth(){

        double paddingPixelSize;
        if(this.columnCount > 1){
            paddingPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen.grid_item_vertical_adapter_right_padding);
        }
        else{
            paddingPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen.grid_item_horizontal_adapter_right_padding);
        }

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        double screenWidth = metrics.widthPixels;

        this.imageWidth = (screenWidth - ((this.columnCount>1?2:1) * ((columnCount+1)*paddingPixelSize) ))/this.columnCount;
        this.imageWidth -= this.context.getResources().getDimensionPixelSize(R.dimen.grid_item_adapter_stroke_width)*2;
    }
}
