/*
 * Shows project modules as grid items, reusing a row view when one is passed in. Image and asset
 * modules show their bitmap and a button. Tapping the button slides the image out and back in,
 * then applies a 3D effect to the module and tells every change listener of the preview fragment's
 * workflow manager. Embed modules hide the image and show their title as help text. The effect is
 * applied only while previewFragment is set.
 */
package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.sdk.R;
import com.telvono.sdk.managers.BehanceSDKProjectPublishWFManager;
import com.telvono.sdk.project.modules.EmbedModule;
import com.telvono.sdk.project.modules.ImageModule;
import com.telvono.sdk.project.modules.ProjectModule;
import com.telvono.sdk.project.modules.ProjectModuleTypes;
import com.telvono.sdk.ui.fragments.BehanceSDKPublishProjectPreviewFragment;

import java.util.List;

/**
 * Adapter class for the publish project edit fragment.
 * 
 */
@Deprecated
public class BehanceSDKPublishProjectEditAdapter extends ArrayAdapter<ProjectModule> {

	/**
	 * Callbacks interface of the {@link BehanceSDKPublishProjectEditAdapter}.
	 * 
	 */
	public interface Callbacks {

	}

	/**
	 * Reference to the preview fragment.
	 */
	public BehanceSDKPublishProjectPreviewFragment previewFragment;

	/**
	 * Layout inflater for this adapter.
	 */
	public final LayoutInflater inflater;

	/**
	 * Constructor.
	 * 
	 * @param context
	 * @param resource
	 * @param objects
	 *            The project modules.
	 */
	public BehanceSDKPublishProjectEditAdapter(Context context, int resource, List<ProjectModule> objects) {
		// The superclass keeps the module list; getItem reads from it by position.
		super(context, resource, objects);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.ArrayAdapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ProjectModule module = getItem(position);

		// A passed-in view is reused as is, so every branch below sets visibility explicitly.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.bdk_prj_pub_edit_grid_item, parent, false);
		}

		final ImageView moduleImageView = (ImageView) convertView.findViewById(R.id.bdk_prj_pub_edit_grid_item_image);
		final ImageView incomingModuleImageView = ((ImageView) convertView
				.findViewById(R.id.bdk_prj_pub_edit_grid_item_image_incoming));
		View embedContainer = convertView.findViewById(R.id.bdk_prj_pub_edit_grid_item_embed_container);
		final View tapto3DEffectButton = convertView.findViewById(R.id.bdk_prj_pub_edit_grid_item_3Deffect_button);

		ProjectModuleTypes type = module.getType();
		// Both the IMAGE and CREATIVECLOUD_ASSET types are cast to ImageModule and shown the same
		// way.
		if (ProjectModuleTypes.IMAGE.equals(type) || ProjectModuleTypes.CREATIVECLOUD_ASSET.equals(type)) { // IMAGE
			// OR
			// ASSET
			// MODULE.
			final ImageModule imageModule = (ImageModule) module;
			final Context context = getContext();
			embedContainer.setVisibility(View.GONE);
			moduleImageView.setVisibility(View.VISIBLE);
			tapto3DEffectButton.setVisibility(View.VISIBLE);
			moduleImageView.setImageBitmap(imageModule.getBitmap(context));
			// On tap the button slides right, and the incoming view shows the module's current
			// bitmap while the main view is hidden. The incoming view then slides in from the
			// left, and the effect itself is applied only when that animation ends.
			tapto3DEffectButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final Animation translateToRightAnimation = AnimationUtils.loadAnimation(context, R.anim.bdk_prj_pub_edit_image_module_translate_right_anim);
					tapto3DEffectButton.startAnimation(translateToRightAnimation);

					final Bitmap effectedBitmap = imageModule.getBitmap(context);
					incomingModuleImageView.setImageBitmap(effectedBitmap);
					incomingModuleImageView.setVisibility(View.VISIBLE);
					moduleImageView.setVisibility(View.INVISIBLE);

					Animation translateFromLeftAnimation = AnimationUtils.loadAnimation(context, R.anim.bdk_prj_pub_edit_image_module_translate_left_anim);
					translateFromLeftAnimation.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationEnd(Animation animation) {

							// Without a preview fragment nothing below runs, so the incoming image
							// stays shown and the main image stays hidden.
							if (null != previewFragment) {
								// Modify the project module.
								final ImageModule currentImageModule = (ImageModule) getItem(position);
								BehanceSDKProjectPublishWFManager wfMgr = previewFragment.workflowManager;
								currentImageModule.apply3DEffect();
								// Listeners are told only after apply3DEffect, so they receive the
								// module already changed.
								for (BehanceSDKProjectPublishWFManager.ProjectModuleChangeListener listener : wfMgr.moduleChangeListeners) {
									listener.onModuleChanged(currentImageModule);
								}

								// The main view is reloaded from the module after the effect and
								// shown again. The incoming view is hidden and its bitmap
								// released.
								moduleImageView.setImageBitmap(imageModule.getBitmap(context));
								moduleImageView.setVisibility(View.VISIBLE);
								incomingModuleImageView.setVisibility(View.INVISIBLE);
								incomingModuleImageView.setImageBitmap(null);
							}
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}

						@Override
						public void onAnimationStart(Animation animation) {
						}
					});
					incomingModuleImageView.startAnimation(translateFromLeftAnimation);
				}
			});
		} else if (ProjectModuleTypes.EMBED.equals(type)) {
			// Embed rows have no image, so the image and the effect button are hidden.
			moduleImageView.setVisibility(View.GONE);
			embedContainer.setVisibility(View.VISIBLE);
			tapto3DEffectButton.setVisibility(View.GONE);

			EmbedModule embedModule = (EmbedModule) module;
			// The embed title is what the help text view shows.
			String embedHelptext = embedModule.getTitle();

			TextView embedHelptextView = (TextView) embedContainer.findViewById(R.id.bdk_prj_pub_edit_grid_item_embed_helptext);
			embedHelptextView.setText(embedHelptext);
		}

		// For any other module type no visibility is changed, so the row keeps whatever state the
		// reused or newly inflated view had.
		return convertView;
	}
}
