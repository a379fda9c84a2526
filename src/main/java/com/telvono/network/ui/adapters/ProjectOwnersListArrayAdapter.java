/*
 * Shows a list of users, each row pairing an avatar loaded through Fresco with the user's display
 * name. getView reuses a recycled row when one is given and inflates the layout passed to the
 * constructor otherwise. It then fills the row from the user at that position.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

public class ProjectOwnersListArrayAdapter extends ArrayAdapter<BehanceUserDTO>{
	
	private LayoutInflater inflater;
	/**
	 * The same list given to the superclass, read directly in getView by position.
	 */
	private List<BehanceUserDTO> users;
	private int layoutResId;

    public ProjectOwnersListArrayAdapter(Context context, int layoutResId, List<BehanceUserDTO> users) {
        super(context, layoutResId, users);
        this.layoutResId = layoutResId;
        this.users = users;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	
    	View listRowView = convertView;
        
		// A recycled row keeps its views, so only a missing row is inflated, without attaching it
		// to the parent.
		if(listRowView == null){
            listRowView = inflater.inflate(layoutResId, parent, false);
        }
        
        // The row layout must contain both ids, because the views are used without a null check.
        SimpleDraweeView portrait = (SimpleDraweeView) listRowView.findViewById(R.id.projectDetailsOwnersListItemAvatar);
        TextView name = (TextView) listRowView.findViewById(R.id.projectDetailsOwnersListItemName);
        // Clears the previous image before the new request, so a reused row does not briefly show
        // another user's avatar.
        portrait.setImageDrawable(null);

        BehanceUserDTO user = users.get(position);
        // Picks the profile image by findProfileImageInIncreasingSizeOrder(250) and renders it
        // progressively as it loads.
        ImageRequest imageReq = ImageRequestBuilder.newBuilderWithSource(Uri.parse(user.findProfileImageInIncreasingSizeOrder(250).getUrl())).setProgressiveRenderingEnabled(true).build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
        .setImageRequest(imageReq)
        .setOldController(portrait.getController())
        .build();
        portrait.setController(controller);

        name.setText(user.getDisplayName());
        
        return listRowView;
    }
}
