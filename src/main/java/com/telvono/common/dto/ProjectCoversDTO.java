package com.telvono.common.dto;

import com.telvono.behancefoundation.data.dto.SerializableSparseArray;

import java.io.Serializable;

/**
 * A project's cover images keyed by width, and the original cover.
 */
public class ProjectCoversDTO implements Serializable {
    private final SerializableSparseArray<ImageDTO> covers = new SerializableSparseArray<>(5);
    private ImageDTO original;

    public void addCover(int width, String url) {
        ImageDTO image = new ImageDTO();
        image.setUrl(url);
        image.setWidth(width);
        covers.put(width, image);
    }

    public void setOriginal(String url) {
        original = new ImageDTO();
        original.setUrl(url);
    }

    /**
     * The narrowest cover at least the given width, else the widest one, else the original.
     */
    public ImageDTO findCoverImageInIncreasingSizeOrderAndFallback(int width) {
        for (int i = 0; i < covers.size(); i++) {
            if (covers.keyAt(i) >= width) {
                return covers.valueAt(i);
            }
        }
        return covers.size() > 0 ? covers.valueAt(covers.size() - 1) : original;
    }
}
