/*
 * Renders each share option as a row showing a label and an icon taken from a
 * ShareContentAdapterItemDTO. getView reads items from the list kept in the data field rather than
 * through getItem; the constructor stores the same list there and also passes it to ArrayAdapter,
 * which uses it for the row count.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.dto.ShareContentAdapterItemDTO;

import java.util.List;

/**
 * An Array adapter implementation for the ShareContent ListView. Used to render the share options.
 */
public class ShareContentListItemArrayAdapter extends ArrayAdapter<ShareContentAdapterItemDTO> {
	private final Context context;
	private List<ShareContentAdapterItemDTO> data;

	public ShareContentListItemArrayAdapter(Context context, List<ShareContentAdapterItemDTO> data) {
		super(context, R.layout.adapter_share_content_list_item, data);
		this.context = context;
		setData(data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater shareSawAdaperLayoutInflator = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ShareContentAdapterItemDTO shareContentItemDTO = getData().get(position);
		// A fresh row is inflated on every call and convertView is not reused.
		View rootView = shareSawAdaperLayoutInflator.inflate(R.layout.adapter_share_content_list_item,parent,false);
		// A null item leaves the row showing the layout's default label and icon.
		if(shareContentItemDTO!=null){
			TextView labelTxtView = (TextView)rootView.findViewById(R.id.shareContenItemAdapterLabelTxtView);
			ImageView iconImageView = (ImageView)rootView.findViewById(R.id.shareContenItemAdapterLabelImageView);
			labelTxtView.setText(shareContentItemDTO.getDisplayLabel());
			iconImageView.setImageDrawable(shareContentItemDTO.getDisplayIcon());
		}
		return rootView;
	}

	public List<ShareContentAdapterItemDTO> getData() {
		return data;
	}

	/**
	 * Replacing the list here changes what getView reads, but not the list ArrayAdapter counts
	 * rows from.
	 */
	public void setData(List<ShareContentAdapterItemDTO> data) {
		this.data = data;
	}

}
