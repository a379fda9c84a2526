package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.sdk.R;
import com.telvono.sdk.project.modules.EmbedModule;
import com.telvono.sdk.project.modules.ImageModule;
import com.telvono.sdk.project.modules.ProjectModule;
import com.telvono.sdk.project.modules.ProjectModuleTypes;
import com.telvono.sdk.ui.fragments.BehanceSDKPublishProjectPreviewFragment;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

/**
 * Adapter class for showing the project modules in the preview screen of the publish project work flow.
 * 
 */
@Deprecated
public class BehanceSDKPublishProjectPreviewAdapter extends ArrayAdapter<ProjectModule> implements ImageLoadingListener {

	/**
	 * Callbacks interface of this adapter.
	 * 
	 */
	public interface Callbacks {

	}

	/**
	 * Number of images loaded.
	 */
	public int loadedCount = 0;

	/**
	 * Total number of images to be loaded.
	 */
	public int totalCount = 0;

	/**
	 * Layout inflater for this adapter.
	 */
	public final LayoutInflater inflater;

	/**
	 * Reference to the preview fragment.
	 */
	public BehanceSDKPublishProjectPreviewFragment previewFragment;

	/**
	 * Constructor.
	 * 
	 * @param context
	 * @param resource
	 * @param objects
	 *            Project modules to be shown.
	 */
	public BehanceSDKPublishProjectPreviewAdapter(Context context, int resource, List<ProjectModule> objects) {
		// Rows are laid out by getView with the inflater; the resource passed here is not used for
		// them.
		super(context, resource, objects);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Completion, failure and K1 each count as one finished load; V0 counts nothing.
	 */
	@Override
	public void K1(View view, String imageUri) {
		notifyImageLoaded();
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		notifyImageLoaded();
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		notifyImageLoaded();
	}

	@Override
	public void V0(View view, String imageUri) {
	}

	/**
	 * Notifies that one of the modules in the preview has finished loading (or failed).
	 */
	public void notifyImageLoaded() {
		// The content is revealed once loadedCount reaches totalCount, and then both counters
		// reset to 0. For example, three image rows set totalCount to 3, and the third callback
		// reveals the content. An embed row adds one to totalCount at once and one to loadedCount
		// after the rows being laid out have been counted.
		++loadedCount;

		if (loadedCount >= totalCount) {

			if (previewFragment != null) {
				previewFragment.progressView.setVisibility(View.GONE);
				previewFragment.contentView.setVisibility(View.VISIBLE);
			}

			totalCount = 0;
			loadedCount = 0;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Inflate the view
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.bdk_prj_pub_preview_grid_item, parent, false);
		}

		ProjectModule projectModule = getItem(position);

		// get the image view
		ImageView imageView = (ImageView) convertView.findViewById(R.id.bdk_prj_pub_preview_image_view);
		// Clears the bitmap of a recycled row before the new load starts.
		imageView.setImageBitmap(null);

		// get the embed view
		View embedViewContainer = (View) convertView.findViewById(R.id.bdk_prj_pub_preview_embed_view);

		ProjectModuleTypes type = projectModule.getType();

		// if module is image
		if (ProjectModuleTypes.IMAGE.equals(type) || ProjectModuleTypes.CREATIVECLOUD_ASSET.equals(type)) {
			// image view is shown, embed view is hidden
			embedViewContainer.setVisibility(View.GONE);
			imageView.setVisibility(View.VISIBLE);

			final ImageModule imageModule = (ImageModule) projectModule;
			// The count goes up before displayImage, so a callback fired during that call is
			// already matched by this image.
			totalCount++;
			imageModule.displayImage(imageView, this);

		} else if (ProjectModuleTypes.EMBED.equals(type)) {

			embedViewContainer.setVisibility(View.VISIBLE);
			imageView.setVisibility(View.GONE);

			// set title and description
			EmbedModule embedModule = (EmbedModule) projectModule;
			String title = embedModule.getTitle();
			String description = embedModule.getDescription();

			TextView embedTitle = (TextView) embedViewContainer.findViewById(R.id.bdk_prj_pub_preview_embed_title);
			embedTitle.setText(title);

			TextView embedDescription = (TextView) embedViewContainer.findViewById(R.id.bdk_prj_pub_preview_embed_description);
			embedDescription.setText(description);
			totalCount++;
			parent.post(this::notifyImageLoaded);

		}
		return convertView;
	}
}
