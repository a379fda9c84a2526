/*
 * Holds four mutable integers for a grid layout: how many columns the width is split into, the
 * height of each row, and the left and right margins. The constructor sets all four at once and
 * each setter changes one afterwards. No value is checked or converted.
 */
package com.telvono.network.dto;

public class CollectionGridParams {

    private int widthSpanCount;
    private int rowHeight;
    private int marginLeft;
    private int marginRight;

    public CollectionGridParams(int widthSpanCount, int rowHeight, int marginLeft, int marginRight) {
        super();
        this.widthSpanCount = widthSpanCount;
        this.rowHeight = rowHeight;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    public int getWidthSpanCount() {
        return widthSpanCount;
    }

    public void setWidthSpanCount(int widthSpanCount) {
        this.widthSpanCount = widthSpanCount;
    }

    public int getRowHeight() {
        return rowHeight;
    }

    public void setRowHeight(int rowHeight) {
        this.rowHeight = rowHeight;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

}
