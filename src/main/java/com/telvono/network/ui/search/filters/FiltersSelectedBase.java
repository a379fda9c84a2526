package com.telvono.network.ui.search.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class FiltersSelectedBase implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 6407486136555672170L;

    private String searchString = null;
    private String imagePath = null;
    private String originalImageUri = null;

    public final String getSearchString() {
        return searchString;
    }

    public final void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public final String getImagePath() {
        return imagePath;
    }

    public final String getOriginalImageUri() {
        return originalImageUri;
    }

    /**
     * Kept as a string so the filters stay serializable; a null uri clears it.
     */
    public final void setOriginalImageUri(Uri originalImageUri) {
        this.originalImageUri = originalImageUri != null ? originalImageUri.toString() : null;
    }

    /**
     * Copies the image of the original (content) uri to a file in the cache, whose path the
     * image search uploads.
     */
    public final void initImagePath(Context context) throws IOException {
        File file = imageFile(context);
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(originalImageUri));
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + originalImageUri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        imagePath = file.getAbsolutePath();
    }

    /**
     * Writes the downloaded image to a file in the cache, whose path the image search uploads.
     */
    public final void initImagePath(Context context, Bitmap bitmap) throws IOException {
        File file = imageFile(context);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        imagePath = file.getAbsolutePath();
    }

    /**
     * A new file in the image search folder of the cache, which ImageSearchUtil.deleteSearchDir
     * clears when the search screen closes.
     */
    private static File imageFile(Context context) {
        File searchDir = new File(context.getCacheDir(), "image_search");
        searchDir.mkdirs();
        return new File(searchDir, "image_search_" + System.currentTimeMillis() + ".jpg");
    }
}
