package com.telvono.network.stories.models;

/** Width and height in pixels of a segment or one of its renditions; 0 means unknown. */
public class DimensionSet {

    private int width;
    private int height;

    public DimensionSet(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
