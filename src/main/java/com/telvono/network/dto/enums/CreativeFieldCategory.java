package com.telvono.network.dto.enums;

import android.content.Context;

import com.telvono.behancefoundation.R;

/**
 * The section a creative field is listed under in the creative fields filter.
 */
public enum CreativeFieldCategory {
	NONE(R.string.none_title),
	POPULAR(R.string.popular_creative_fields_title);

	private final int titleResId;

	CreativeFieldCategory(int titleResId) {
		this.titleResId = titleResId;
	}

	public String getString(Context context) {
		return context.getString(titleResId);
	}
}
