package com.telvono.network.ui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.telvono.common.dto.ProjectModuleCollectionComponentDTO;
import com.telvono.network.dto.CollectionGridParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Column counts of the app's grids and lists, from the width of the screen, and the layout of a media
 * collection module's images in justified rows.
 */
public final class ColumnCountUtil {

    /** Widest a grid column may be, in dp, before another column fits. */
    private static final int GRID_COLUMN_WIDTH_DP = 360;
    /** Width of a preview image in a collection or team list item, in dp. */
    private static final int LIST_PREVIEW_WIDTH_DP = 120;
    /** Height a row of a collection module aims at, as a part of the display width. */
    private static final double COLLECTION_ROW_HEIGHT_RATIO = 0.4;
    /** Space between two images of a collection row, in dp. */
    private static final int COLLECTION_ITEM_SPACING_DP = 4;

    private ColumnCountUtil() {
    }

    /** As many columns of {@code columnWidthInches} as the screen's width holds, at least one. */
    public static int getColumnCount(DisplayMetrics metrics, double columnWidthInches) {
        double widthInches = metrics.widthPixels / (double) metrics.xdpi;
        return Math.max(1, (int) (widthInches / columnWidthInches));
    }

    public static int getColumnCount(Resources resources, double columnWidthInches) {
        return getColumnCount(resources.getDisplayMetrics(), columnWidthInches);
    }

    public static int getColumnCount(Context context) {
        return getGridStandardColumnCount(context);
    }

    public static int getGridStandardColumnCount(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(1, (int) (metrics.widthPixels / metrics.density) / GRID_COLUMN_WIDTH_DP);
    }

    public static int getFeedColumnCount(Context context) {
        return getGridStandardColumnCount(context);
    }

    public static int getDiscoverProjectColumnCount(Context context) {
        return getGridStandardColumnCount(context);
    }

    public static int getDiscoverWIPColumnCount(Context context) {
        return getGridStandardColumnCount(context);
    }

    public static int getDiscoverPeopleCollectionsColumnCount(Context context) {
        return getGridStandardColumnCount(context);
    }

    public static int getActivityColumnCount(Context context) {
        return getGridStandardColumnCount(context);
    }

    /** How many preview images a collection or team list item shows across the screen. */
    public static int getListItemPreviewCount(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return Math.max(3, (int) (metrics.widthPixels / metrics.density) / LIST_PREVIEW_WIDTH_DP);
    }

    /**
     * Lays the images of a collection module in rows that fill {@code displayWidth}: each image's span is its
     * width in pixels, so a grid with {@code displayWidth} spans shows each row whole. Full-bleed modules have
     * no space between the images.
     */
    public static List<CollectionGridParams> computeGridItemsLayoutParams(Context context,
            List<ProjectModuleCollectionComponentDTO> components, int displayWidth, boolean fullBleed) {
        List<CollectionGridParams> params = new ArrayList<>();
        int spacing = fullBleed ? 0 : (int) (COLLECTION_ITEM_SPACING_DP * context.getResources().getDisplayMetrics().density);
        double targetHeight = displayWidth * COLLECTION_ROW_HEIGHT_RATIO;
        int rowStart = 0;
        double rowAspect = 0;
        for (int i = 0; i < components.size(); i++) {
            rowAspect += aspectRatio(components.get(i));
            boolean last = i == components.size() - 1;
            if (rowAspect * targetHeight >= displayWidth || last) {
                addRow(params, components.subList(rowStart, i + 1), rowAspect, displayWidth, spacing);
                rowStart = i + 1;
                rowAspect = 0;
            }
        }
        return params;
    }

    private static void addRow(List<CollectionGridParams> params, List<ProjectModuleCollectionComponentDTO> row,
            double rowAspect, int displayWidth, int spacing) {
        int rowHeight = (int) (displayWidth / rowAspect);
        int used = 0;
        for (int i = 0; i < row.size(); i++) {
            boolean last = i == row.size() - 1;
            int width = last ? displayWidth - used : (int) (rowHeight * aspectRatio(row.get(i)));
            used += width;
            int marginLeft = i == 0 ? 0 : spacing / 2;
            int marginRight = last ? 0 : spacing - spacing / 2;
            params.add(new CollectionGridParams(width, rowHeight, marginLeft, marginRight));
        }
    }

    private static double aspectRatio(ProjectModuleCollectionComponentDTO component) {
        int width = component.getOriginalWidth() > 0 ? component.getOriginalWidth() : component.getWidth();
        int height = component.getOriginalHeight() > 0 ? component.getOriginalHeight() : component.getHeight();
        return width > 0 && height > 0 ? width / (double) height : 1;
    }
}
