/*
 * Scans the device's external images once, groups them into albums by bucket name and caches the
 * result in static state. loadAlbums queries the media store sorted by path and keeps images whose
 * ImageModule reports a positive size. It groups them in ImageAlbum objects, then converts each to
 * a DEVICE_ALBUM BehanceSDKAlbumDTO, optionally after CAMERA and CREATIVE_CLOUD entries. The lock
 * guards the loading and cancelRequested flags and the replacement of cachedAlbums.
 */
package com.telvono.sdk.files;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.telvono.sdk.dto.BehanceSDKAlbumDTO;
import com.telvono.sdk.enums.BehanceSDKAlbumType;
import com.telvono.sdk.project.modules.ImageModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocalImageLoader {

    public static final Object lock = new Object();

    /**
     * Null or empty means not loaded, so the next loadAlbums call rescans. A non-empty list is
     * returned as is, so new photos show only after it is cleared.
     */
    public static ArrayList<BehanceSDKAlbumDTO> cachedAlbums;

    public static volatile boolean loading = false;

    /**
     * Checked once, after scanning and grouping finish, so a cancel does not stop the query; it
     * makes that run publish and return an empty list.
     */
    public static volatile boolean cancelRequested = false;

    public static List<BehanceSDKAlbumDTO> loadAlbums(Context context, boolean includeCameraAndCreativeCloudAlbum ) {

        boolean loadAlbumInfo = ( null == cachedAlbums || cachedAlbums.isEmpty() ) ? true : false;

        if( loadAlbumInfo ) {
            synchronized ( lock ) {
                loading = true;
                cancelRequested = false;
            }

            // Get Images
            ArrayList<ImageModule> allImages = new ArrayList<ImageModule>();

            String where = "";

            String[] projection = new String[] { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME };

            // Sorted by file path ascending, which sets the order in which images enter each
            // album.
            Cursor cursorExternal = context.getContentResolver().query( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, where, null,
                    MediaStore.Images.Media.DATA + " ASC" );

            Cursor[] cursors = new Cursor[] { cursorExternal };

            for ( Cursor cursor : cursors ) {
                while ( cursor.moveToNext() ) {
                    String id = cursor.getString( cursor.getColumnIndex( MediaStore.Images.Media._ID ) );

                    String path = cursor.getString( cursor.getColumnIndex( MediaStore.Images.Media.DATA ) );

                    String bucketName = cursor.getString( cursor.getColumnIndex( MediaStore.Images.Media.BUCKET_DISPLAY_NAME ) );

                    ImageModule imageModule = new LocalImage( Long.parseLong( id ), path );
                    imageModule.setAlbumName( bucketName );

                    // Only images whose getSize is above zero are kept; the others reach no album.
                    if( imageModule.getSize() > 0 ) {
                        allImages.add( imageModule );
                    }
                }
                cursor.close();
            }

            // Put them into the correct albums
            HashMap<String, ImageAlbum> albums = new HashMap<String, ImageAlbum>();

            ImageAlbum currentAlbum;
            String currentAlbumName;

            for (ImageModule imageModule : allImages) {
                // Check what album the photo belongs to
                currentAlbumName = imageModule.getAlbumName();

                // If the map already has an album of this name, add the image to the list
                // Else, make a new album
                if( albums.containsKey( currentAlbumName ) ) {
                    currentAlbum = albums.get( currentAlbumName );
                } else {
                    // A null bucket name is a valid HashMap key, so such images share one album
                    // whose name is null.
                    currentAlbum = new ImageAlbum( currentAlbumName );
                    albums.put( currentAlbumName, currentAlbum );
                }

                if( currentAlbum.images == null ) {
                    currentAlbum.images = new ArrayList<ImageModule>();
                }

                currentAlbum.images.add( imageModule );
            }

            // add it back to the arraylist, just convert the hashmap to arraylist
            ArrayList<ImageAlbum> list = new ArrayList<ImageAlbum>( albums.size() );

            // Album order follows HashMap iteration, not the path order of the query.
            list.addAll( albums.values() );

            // Replaced before the cancel check, so a cancelled run leaves an empty cache and the
            // next call scans again.
            synchronized ( lock ) {
                cachedAlbums = new ArrayList<BehanceSDKAlbumDTO>();
                if( cancelRequested == true ) {
                    cancelRequested = false;
                    loading = false;
                    return cachedAlbums;
                }
                BehanceSDKAlbumDTO album;

                // The two extra entries have empty names and come before every device album.
                if( includeCameraAndCreativeCloudAlbum ) {
                    album = new BehanceSDKAlbumDTO( "", BehanceSDKAlbumType.CAMERA );
                    cachedAlbums.add( album );

                    album = new BehanceSDKAlbumDTO( "", BehanceSDKAlbumType.CREATIVE_CLOUD );
                    cachedAlbums.add( album );
                }


                if( list != null && !list.isEmpty() ) {
                    for (ImageAlbum imgAlbum : list) {
                        album = new BehanceSDKAlbumDTO( imgAlbum.albumName, BehanceSDKAlbumType.DEVICE_ALBUM );
                        final List<ImageModule> images = imgAlbum.images;
                        // Images are copied into the DTO's own list, which is created here if the
                        // DTO left it null.
                        if( null == album.images ) {
                            album.images = new ArrayList<ImageModule>();
                        }
                        if( images != null ) {
                            album.images.addAll( images );
                        }
                        cachedAlbums.add( album );

                    }
                }
                // Cleared inside the lock, after cachedAlbums is fully built.
                loading = false;
            }
        }
        return cachedAlbums;
    }

}
