package com.telvono.sdk.dto;

import com.telvono.sdk.enums.BehanceSDKAlbumType;
import com.telvono.sdk.project.modules.ImageModule;

import java.util.List;

/**
 * One album of the image selector: its name, its type and, for device albums, its images.
 */
public class BehanceSDKAlbumDTO {

    public final String name;

    public final BehanceSDKAlbumType type;

    public List<ImageModule> images;

    public BehanceSDKAlbumDTO(String name, BehanceSDKAlbumType type) {
        this.name = name;
        this.type = type;
    }
}
