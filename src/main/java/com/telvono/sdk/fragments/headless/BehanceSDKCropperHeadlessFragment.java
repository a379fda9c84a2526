/*
 * Saves a cropped bitmap as a PNG on a background thread and reports the result to the cropper
 * activity. saveBitmap starts a thread that sets saving, writes to a new file from
 * createImageFile, recycles the bitmap and clears saving. It then finishes cropperActivity with
 * RESULT_OK and the path, or with RESULT_CANCELED on any failure. These fields are written on that
 * thread and read elsewhere.
 */
package com.telvono.sdk.fragments.headless;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.telvono.sdk.ui.activities.BehanceSDKCropperActivity;
import com.telvono.sdk.util.BehanceSDKProjectEditorFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BehanceSDKCropperHeadlessFragment extends Fragment
{

    /**
     * Assigned before writing, so it holds a path even when the save then fails.
     */
    public String savedPath = null;

    /**
     * Read once after the save; if it is null at that moment, no result is delivered.
     */
    public BehanceSDKCropperActivity cropperActivity;
    
    public boolean saving = false;

    public BehanceSDKCropperHeadlessFragment()
    {
        // Retained across activity recreation, so a save in progress keeps its fields.
        setRetainInstance( true );
    }

    public final void saveBitmap( final Bitmap bitmap )
    {

        final BehanceSDKCropperHeadlessFragment fragment = this;

        Thread thread = new Thread()
        {
            @Override
            public void run()
            {

                Exception occured = null;
                Bitmap bmp = bitmap;
                saving = true;
                FileOutputStream out = null;

                try
                {
                    savedPath = BehanceSDKProjectEditorFileUtils.createImageFile( fragment.requireContext() ).getPath();
                    File file = new File(savedPath);
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                    out = new FileOutputStream( file );
                    // PNG is lossless, so quality 100 does not change the output. A false return
                    // becomes an IOException and is handled like any other failure.
                    if ( !bmp.compress( Bitmap.CompressFormat.PNG, 100, out ) )
                    {
                        occured = new IOException( "Bitmap compression failed" );
                    }

                }
                catch ( Exception e )
                {
                    // Any failure, including requireContext throwing when the fragment is
                    // detached, is recorded and leads to RESULT_CANCELED.
                    occured = e;
                    e.printStackTrace();
                }
                finally
                {
                    try
                    {
                        if ( out != null )
                        {
                            out.close();
                        }
                    }
                    catch ( IOException e )
                    {
                        // A failed close also counts as a failed save
                        occured = e;
                        e.printStackTrace();
                    }
                }

                if ( bmp != null )
                {
                    // Recycled whether or not the save worked, so the caller's bitmap is unusable
                    // once the thread ends.
                    bmp.recycle();
                }
                
                saving = false;

                Activity activity = cropperActivity;
                if ( activity != null )
                {

                    if ( occured == null )
                    {
                        Intent intent = new Intent();
                        intent.putExtra( "INTENT_EXTRA_IMAGE_SAVED_TO_PATH", savedPath );
                        activity.setResult( Activity.RESULT_OK, intent );
                        activity.finish();
                    }
                    else
                    {
                        activity.setResult( Activity.RESULT_CANCELED );
                        activity.finish();
                    }
                }

            }
        };

        thread.start();
    }

    public interface Callbacks {
    }
}
