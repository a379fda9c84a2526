/*
 * Builds an in-memory, sectioned list of creative fields for a pinned-header list view and draws
 * each row with a selection mark. The constructor fills a LinkedHashMap from section title to
 * rows. Every position lookup (count, item, section, section start) walks that map in insertion
 * order and sums section sizes to turn a flat position into a section and an offset. A synthetic
 * "all fields" row forms the first section and a possibly empty popular section follows it. Letter
 * and category sections come after, in the order the input first produces them.
 */
package com.telvono.network.ui.search.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.becore.R;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.enums.CreativeFieldCategory;
import com.google.listview.SectionalBaseAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CreativeFieldFilterSectionalAdapter extends SectionalBaseAdapter {
	private final Context context;
	/**
	 * Field whose row is highlighted, compared by id only. When null is passed in, it is replaced
	 * by the synthetic all-fields entry.
	 */
	private CreativeFieldDTO selectedField;
	private int pinnedHeaderViewLeftPadding;
	/**
	 * Maps each section title to its rows. Insertion order is the display order and the order of
	 * getSections(), so the indexes from getSectionForPosition line up with that array.
	 */
	Map<String, List<CreativeFieldDTO>> all;

	public CreativeFieldFilterSectionalAdapter(Context context, List<CreativeFieldDTO> creativeFieldsData,
	        CreativeFieldDTO selectedField) {
		this.context = context;
		this.selectedField = selectedField;
		initializeHeaderViewPadding();
		initalizeData(creativeFieldsData, selectedField);
	}

	private void initializeHeaderViewPadding() {
		pinnedHeaderViewLeftPadding = context.getResources().getDimensionPixelSize(
		        R.dimen.filter_dialog_margin_horizontal);
	}

	private void initalizeData(List<CreativeFieldDTO> creativeFieldsData, CreativeFieldDTO selectedField) {
		all = new LinkedHashMap<String, List<CreativeFieldDTO>>();

		CreativeFieldDTO allCreativeFieldDTO = getAllCreativeFieldDTO();

		List<CreativeFieldDTO> allSectionList = new ArrayList<CreativeFieldDTO>(1);
		allSectionList.add(allCreativeFieldDTO);
		// Keyed by the row's own label, so the section title equals the row text.
		// bindSectionHeader hides the header at position 0, so this title never shows as a
		// heading.
		all.put(allCreativeFieldDTO.getName(), allSectionList);

		// Tests the parameter, not the field, which already holds the same value from the
		// constructor. A null selection therefore becomes the all-fields row, and getAmazingView
		// never compares against null.
		if (selectedField == null) {
			this.selectedField = allCreativeFieldDTO;
		}

		final List<CreativeFieldDTO> popularList = new ArrayList<CreativeFieldDTO>();
		// Inserted before the loop so popular always sits second, even when it is empty or popular
		// items come late. An empty section adds no rows and is skipped by the position lookups.
		all.put(CreativeFieldCategory.POPULAR.getString(context), popularList);

		String currentDisplaySection;
		for (CreativeFieldDTO creativeFieldDTO : creativeFieldsData) {
			// The section is the first character exactly as it stands, with no case folding, so
			// "a" and "A" become separate sections. Letter sections are not sorted and keep input
			// order. An empty name yields a null key.
			currentDisplaySection = getStartingAlphabet(creativeFieldDTO.getName());
			List<CreativeFieldDTO> sectionList = all.get(currentDisplaySection);

			if (sectionList == null) {
				sectionList = new ArrayList<CreativeFieldDTO>();
				all.put(currentDisplaySection, sectionList);
			}

			sectionList.add(creativeFieldDTO);

			CreativeFieldCategory category = creativeFieldDTO.getCategory();

			// A categorised field is added a second time, to its category section, so it appears
			// twice and getCount counts it twice. For example, a popular field named "Art" is
			// listed under "A" and under the popular title.
			if (category != CreativeFieldCategory.NONE) {
				// section name
				currentDisplaySection = category.getString(context);

				// get list and add
				sectionList = all.get(currentDisplaySection);

				if (sectionList == null) {
					sectionList = new ArrayList<CreativeFieldDTO>();
					all.put(currentDisplaySection, sectionList);
				}

				sectionList.add(creativeFieldDTO);
			}
		}

	}

	private CreativeFieldDTO getAllCreativeFieldDTO() {
		CreativeFieldDTO allCreateiveFieldDTO = new CreativeFieldDTO();
		allCreateiveFieldDTO.setName(context.getString(com.telvono.behance.R.string.search_discover_projects_creative_fields));
		allCreateiveFieldDTO.setId("ALL_CREATIVE_FIELDS_ID");

		return allCreateiveFieldDTO;
	}

	private String getStartingAlphabet(String displayName) {
		if (!TextUtils.isEmpty(displayName)) {
			return String.valueOf(displayName.charAt(0));
		}

		return null;
	}

	@Override
	public int getCount() {
		// Sum of all section sizes, including the all-fields row and the duplicates in category
		// sections.
		int total = 0;
		for (final String key : all.keySet()) {
			total += all.get(key).size();
		}
		return total;
	}

	@Override
	public CreativeFieldDTO getItem(int position) {
		// Walks the sections while tracking each one's start offset. With sizes 1, 2, 3, position
		// 4 misses 0..0 and 1..2, lands in 3..5, and returns index 1 of the third section.
		// Positions past the end return null.
		int total = 0;
		for (final String key : all.keySet()) {
			final List<CreativeFieldDTO> list = all.get(key);
			if (position >= total && position < (list.size() + total)) {
				return list.get(position - total);
			}
			total += list.size();
		}

		return null;
	}

	@Override
	public long getItemId(int position) {
		// The flat position serves as the id, so it says nothing about the field; use
		// getItem(position).getId() for that.
		return position;
	}

	@Override
	protected void bindSectionHeader(View convertView, int position, boolean displaySectionHeader) {
		View headerView = convertView.findViewById(com.telvono.behance.R.id.creative_field_group_header);

		// Position 0 is the all-fields row, shown without a heading. Every other section start
		// shows its section title.
		if (displaySectionHeader && position != 0) {
			headerView.setVisibility(View.VISIBLE);
			((TextView) headerView).setText(getSections()[getSectionForPosition(position)]);
		} else {
			headerView.setVisibility(View.GONE);
		}
	}

	@Override
	public View getAmazingView(int position, View convertView, ViewGroup parent) {
		final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
			convertView = layoutInflater.inflate(com.telvono.behance.R.layout.adapter_search_creative_field_item, parent,
			        false);
		}

		// Initialize widgets
		final TextView creativeFieldFilterItemTitleTxtView = (TextView) convertView.findViewById(com.telvono.behance.R.id.creativeFieldFilterDialogItemTxtView);
		final ImageView selectedIndicationImageView = (ImageView) convertView.findViewById(com.telvono.behance.R.id.creativeFieldFilterDialogItemSelectedIdicatorImageView);

		CreativeFieldDTO creativeFieldDTO = getItem(position);
		String creativeFieldID = creativeFieldDTO.getId();
		creativeFieldFilterItemTitleTxtView.setText(creativeFieldDTO.getName());

		// Each row needs a non-null id; the synthetic row has a fixed one. Both branches set
		// colour and indicator because a recycled view keeps the state of the row it last showed.
		if (creativeFieldID.equals(selectedField.getId())) {
			selectedIndicationImageView.setVisibility(View.VISIBLE);
			creativeFieldFilterItemTitleTxtView.setTextColor(ContextCompat.getColor(context,
			        R.color.bePrimaryButton));
		} else {
			creativeFieldFilterItemTitleTxtView.setTextColor(ContextCompat.getColor(context,
			        R.color.bePrimaryLabel));
			selectedIndicationImageView.setVisibility(View.GONE);
		}

		return convertView;
	}

	@Override
	public void configurePinnedHeader(View header, int position, int alpha) {
		final TextView textView = (TextView) header;
		textView.setText(getSections()[getSectionForPosition(position)]);
		// Only the left padding is replaced; top, right and bottom keep their current values. The
		// alpha argument is not used.
		textView.setPadding(pinnedHeaderViewLeftPadding, textView.getPaddingTop(), textView.getPaddingRight(),
		        textView.getPaddingBottom());
	}

	@Override
	public int getPositionForSection(int section) {
		// Out-of-range sections are clamped into 0..size-1, then the sizes of all earlier sections
		// are summed. With sizes 1, 2, 3, section 2 gives 1+2 = 3, and section 9 is clamped to 2
		// and also gives 3.
		if (section < 0)
			section = 0;
		final Set<String> keys = all.keySet();
		if (section >= keys.size())
			section = keys.size() - 1;
		int total = 0;
		int i = 0;
		final Iterator<String> it = keys.iterator();
		while (it.hasNext()) {
			// Checked before next(), so the loop stops before adding the wanted section's own
			// size.
			if (section == i) { // found my section
				break;
			}
			final String key = it.next();
			total += all.get(key).size();
			i++;
		}
		return total;
	}

	@Override
	public int getPinnedHeaderState(int position) {
		if (position == 0) {
			// no pinned header above the first item
			return 0;
		}

		return super.getPinnedHeaderState(position);
	}

	@Override
	public int getSectionForPosition(int position) {
		int i = 0;
		int total = 0;
		final Set<String> keys = all.keySet();
		final Iterator<String> it = keys.iterator();
		while (it.hasNext()) {
			final String key = it.next();
			final List<CreativeFieldDTO> list = all.get(key);
			// An empty section never matches because its range is empty, so the first non-empty
			// section holding the position wins. -1 means the position is past the end.
			if (position >= total && position < (list.size() + total)) {
				return i;
			}
			total += list.size();
			i++;
		}
		return -1;
	}

	@Override
	public String[] getSections() {
		final Set<String> keys = all.keySet();
		// Builds a new array on each call, in map order.
		return keys.toArray(new String[keys.size()]);
	}

	/**
	 * There is no paging; all rows come from the list given to the constructor.
	 */
	@Override
	protected void onNextPageRequested(int page) {
	}

}
