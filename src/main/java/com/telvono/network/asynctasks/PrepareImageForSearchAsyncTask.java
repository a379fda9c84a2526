package com.telvono.network.asynctasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.interfaces.listeners.IPrepareImageForSearchCallbacks;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Prepare the image for searching on a background thread
 */
public class PrepareImageForSearchAsyncTask
		extends
		AsyncTask<ProjectPeopleTeamsFiltersSelected, Void, AsyncTaskResultWrapper<ProjectPeopleTeamsFiltersSelected>> {

	private IPrepareImageForSearchCallbacks callbacks;

	/**
	 * Needed by both initImagePath variants.
	 */
	private Context context;

	public PrepareImageForSearchAsyncTask(Context context,
			IPrepareImageForSearchCallbacks callbacks) {
		super();
		this.context = context;
		this.callbacks = callbacks;
	}

	@Override
	protected void onPostExecute(
			AsyncTaskResultWrapper<ProjectPeopleTeamsFiltersSelected> result) {
		if (result.isExceptionOccurred()) {			
			callbacks.onImagePrepFailure(result.getException());
		}else {
			callbacks.onImagePrepComplete(result.getResult());
		}		
	}
	
	@Override
	protected AsyncTaskResultWrapper<ProjectPeopleTeamsFiltersSelected> doInBackground(
			ProjectPeopleTeamsFiltersSelected... paramArgs) {

		AsyncTaskResultWrapper<ProjectPeopleTeamsFiltersSelected> result = new AsyncTaskResultWrapper<ProjectPeopleTeamsFiltersSelected>();
		try {
			ProjectPeopleTeamsFiltersSelected target = paramArgs[0];
			// The check uses contains, not startsWith, so any URI containing the scheme text takes
			// the local path.
			if (target.getOriginalImageUri().contains(
					"content://")) {
				// content uri, local file already available, so just use
				// it
				target.initImagePath(context);
			} else {
				// external url provided, download image
				Bitmap imageBMP = downloadImage(target.getOriginalImageUri());
				target.initImagePath(context, imageBMP);
			}
			result.setResult(target);
		} catch (Exception e) {
			e.printStackTrace();
			result.setExceptionOccurred(true);
			result.setException(e);
		}

		return result;
	}

	/**
	 * Returns null when the URL is malformed, the stream cannot be read, or decoding fails; these
	 * errors are only printed. The caller therefore receives a null bitmap rather than an
	 * exception.
	 */
	private Bitmap downloadImage(String imageURL) {
		Bitmap bitmap = null;

		try {
			URL aURL = new URL(imageURL);
			// try-with-resources closes the stream even when decoding throws.
			try (InputStream in = (InputStream) aURL.getContent()) {
				bitmap = BitmapFactory.decodeStream(in);
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (bitmap != null) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		

		return bitmap;
	}	
}
