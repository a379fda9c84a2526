package com.telvono.sdk.project.modules;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/**
 * An image module: its file, the album it was found in, its size in bytes and the
 * rotation that its EXIF orientation asks for.
 */
public abstract class ImageModule extends ProjectModule {

    private String albumName;

    public abstract File getFile();

    @Override
    public ProjectModuleTypes getType() {
        return ProjectModuleTypes.IMAGE;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    /** The file's length in bytes; 0 when the file is missing. */
    public long getSize() {
        File file = getFile();
        return file != null ? file.length() : 0;
    }

    /** Quarter turns clockwise that show the image upright: 0 to 3. */
    public int getQuarterTurns() {
        File file = getFile();
        if (file == null) {
            return 0;
        }
        try {
            switch (new ExifInterface(file.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 1;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 2;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 3;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
