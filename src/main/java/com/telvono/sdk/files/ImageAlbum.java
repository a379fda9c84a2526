/*
 * Groups image modules under an album name; the images list stays null until a caller creates it.
 */
package com.telvono.sdk.files;

import com.telvono.sdk.project.modules.ImageModule;

import java.util.ArrayList;

public class ImageAlbum {
    
    public final String albumName;
    
    public ArrayList<ImageModule> images;
    
    public ImageAlbum( String albumName ) {
        this.albumName = albumName;
    }
}
