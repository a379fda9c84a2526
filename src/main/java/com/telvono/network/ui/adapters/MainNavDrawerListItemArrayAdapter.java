/*
 * Supplies rows for the main navigation drawer list from a list of nav items. Each item is classed
 * as a divider, a sign-up row, a row built from a MeDTO with name, counts and profile image, or a
 * general entry, and getView inflates the matching layout. A general entry is highlighted when its
 * fragment id equals the stored selected id, which setSelectedFragmentId changes before redrawing.
 * Dividers and the sign-up row are reported as disabled, so they do not respond as list items, and
 * the sign-up button handles its own taps.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.net.Uri;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.dto.MainNavListItemDTO;
import com.telvono.network.dto.MeDTO;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class MainNavDrawerListItemArrayAdapter extends ArrayAdapter<MainNavListItemDTO>
{
    /**
     * A list view requires view types between 0 and getViewTypeCount() - 1, so these four values
     * must stay within 0 to 3.
     */
    public static final int VIEW_TYPE_DIVIDER = 0;
    public static final int VIEW_TYPE_SIGN_UP = 1;
    public static final int VIEW_TYPE_GENERAL = 2;
    public static final int VIEW_TYPE_ME = 3;

    private final Context context;
    private final List<MainNavListItemDTO> data;
    /**
     * Starts at 0, the int default, so before any call to setSelectedFragmentId an entry whose
     * fragment id is 0 is drawn highlighted.
     */
    private int selectedFragmentId;

    public MainNavDrawerListItemArrayAdapter(Context context, List<MainNavListItemDTO> values)
    {
        super(context, R.layout.adapter_main_nav_drawer_list_item, values);
        this.context = context;
        this.data = values;
    }

    @Override
    public int getViewTypeCount()
    {
        return 4; // divider, sign up, general and me item view types
    }

    @Override
    public int getItemViewType(int position)
    {
        int type = VIEW_TYPE_GENERAL;

        // Checks run in this order, so an item flagged as both divider and sign-up counts as a
        // divider; a null item falls back to the general type.
        MainNavListItemDTO itemDTO = getItem(position);
        if (itemDTO != null)
        {
            if (itemDTO.isDividerItem())
            {
                type = VIEW_TYPE_DIVIDER;
            }
            else if (itemDTO.isSignUpItem())
            {
                type = VIEW_TYPE_SIGN_UP;
            }
            else if (itemDTO.isMeItem())
            {
                type = VIEW_TYPE_ME;
            }
        }

        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View rowView = null;

        // A new row is inflated on every call, so each branch sets up its views from scratch.
        if (getItemViewType(position) == VIEW_TYPE_GENERAL)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.adapter_main_nav_drawer_list_item, parent, false);
            TextView textView = (TextView) rowView.findViewById(R.id.mainNavTitle);
            ImageView imageView = (ImageView) rowView.findViewById(R.id.mainNavIcon);
            MainNavListItemDTO itemDTO = data.get(position);

            if (itemDTO != null)
            {
                textView.setText(itemDTO.getDisplayLabelResourceId());
                // The selected entry gets the selected text color and an icon tint; other entries
                // get the normal color and no tint.
                if (selectedFragmentId == itemDTO.getFragmentId())
                {
                    textView.setTextColor(context.getResources().getColor(R.color.main_nav_drawer_selected_text_color));
                    imageView.setColorFilter(ContextCompat.getColor(context, R.color.behance_blue));
                }
                else
                {
                    textView.setTextColor(context.getResources().getColor(R.color.main_nav_drawer_text_color));
                    imageView.setColorFilter(null);
                }
                imageView.setImageResource(itemDTO.getIconResourceId());
            }
        }
        else if (getItemViewType(position) == VIEW_TYPE_SIGN_UP)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.adapter_main_nav_drawer_sign_up_item, parent, false);
            View signUp = rowView.findViewById(R.id.mainNavSignUp);
            // isEnabled reports this row as disabled, so this button listener is how the row
            // reacts to a tap.
            signUp.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    BehanceActivityLauncher.launchAdobeSignUpActivity(context);
                }
            });
        }
        else if (getItemViewType(position) == VIEW_TYPE_ME)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.adapter_main_nav_drawer_me_item, parent, false);
            MeDTO meDTO = data.get(position).getMeDTO();
            // Without a MeDTO the row keeps the content its layout shows by default.
            if (meDTO != null)
            {
                if (meDTO.getName() != null)
                {
                    ((TextView) rowView.findViewById(R.id.nav_drawer_name)).setText(meDTO.getName());
                }

                // Groups digits in threes with the locale's grouping separator; e.g. 1234567
                // becomes 1,234,567 in an English locale.
                NumberFormat formatter = new DecimalFormat("###,###,###,###");
                ((TextView) rowView.findViewById(R.id.nav_drawer_appreciations)).setText(formatter.format(meDTO.getAppreciations()));
                ((TextView) rowView.findViewById(R.id.nav_drawer_views)).setText(formatter.format(meDTO.getViews()));
                ((TextView) rowView.findViewById(R.id.nav_drawer_followers)).setText(formatter.format(meDTO.getFollowers()));

                // The profile image is requested only for a non-empty URL; otherwise the view
                // keeps its layout default.
                if (meDTO.getUrl() != null && meDTO.getUrl().length() > 0)
                {
                    DraweeView imageView = (DraweeView) rowView.findViewById(R.id.nav_drawer_profile_image);
                    Uri uri = Uri.parse(meDTO.getUrl());

                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true).build();
                    DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                            .setOldController(imageView.getController()).build();
                    imageView.setController(controller);
                }
            }
        }
        else
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.adapter_main_nav_drawer_divider, parent, false);

            MainNavListItemDTO itemDTO = data.get(position);
            if (itemDTO != null)
            {
                // Only short dividers show the spacer; any other divider keeps the spacer
                // visibility set in the layout.
                if (itemDTO.isShortDivider())
                {
                    rowView.findViewById(R.id.nav_drawer_divider_spacer).setVisibility(View.VISIBLE);
                }
            }
        }

        return rowView;
    }

    @Override
    public boolean isEnabled(int position)
    {
        // Disabled rows are not clickable as list items; a null item stays enabled.
        boolean enabled = true;

        MainNavListItemDTO itemDTO = getItem(position);
        if (itemDTO != null)
        {
            if (itemDTO.isDividerItem() || itemDTO.isSignUpItem())
            {
                enabled = false;
            }
        }

        return enabled;
    }

    /**
     * Id of the fragment whose nav drawer item is highlighted.
     */
    public int getSelectedFragmentId()
    {
        return selectedFragmentId;
    }

    public void setSelectedFragmentId(int selectedFragmentId)
    {
        // only change value if value is different than new value to avoid doing unnecessary list
        // view updates
        if (this.selectedFragmentId != selectedFragmentId)
        {
            this.selectedFragmentId = selectedFragmentId;

            // A full redraw lets getView recolor both the previously selected entry and the new
            // one.
            notifyDataSetChanged();
        }
    }
}
