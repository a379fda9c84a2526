package com.telvono.common.dto;

import com.telvono.behancefoundation.data.dto.SerializableSparseArray;

import java.io.Serializable;

/**
 * One image of a media collection: its display URL and size, its original size, and its other
 * sizes keyed by width.
 */
public class ProjectModuleCollectionComponentDTO extends AbstractProjectModuleDTO implements Serializable {
    private String srcUrl;
    private int width;
    private int height;
    private int originalWidth;
    private int originalHeight;
    private final SerializableSparseArray<ImageDTO> images = new SerializableSparseArray<>(4);

    public String getSrcUrl() {
        return srcUrl;
    }

    public void setSrcUrl(String srcUrl) {
        this.srcUrl = srcUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getOriginalWidth() {
        return originalWidth;
    }

    public void setOriginalWidth(int originalWidth) {
        this.originalWidth = originalWidth;
    }

    public int getOriginalHeight() {
        return originalHeight;
    }

    public void setOriginalHeight(int originalHeight) {
        this.originalHeight = originalHeight;
    }

    public void addImage(ImageDTO image) {
        images.put(image.getWidth(), image);
    }

    /**
     * The narrowest image at least the given width, else the widest one; the display image when
     * there are no others.
     */
    public ImageDTO getImageByWidth(int width) {
        for (int i = 0; i < images.size(); i++) {
            if (images.keyAt(i) >= width) {
                return images.valueAt(i);
            }
        }
        if (images.size() > 0) {
            return images.valueAt(images.size() - 1);
        }
        ImageDTO image = new ImageDTO();
        image.setUrl(srcUrl);
        image.setWidth(this.width);
        image.setHeight(height);
        return image;
    }
}
