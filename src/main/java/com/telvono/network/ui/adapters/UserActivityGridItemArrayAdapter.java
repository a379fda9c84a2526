/*
 * Feeds a grid of user activity items and hands row building to one of two helper adapters, chosen
 * once in the constructor from the activity column count. With one column or fewer, the
 * single-column helper builds rows with convertView recycling and one view type per activity type.
 * With more columns, the multi-column helper builds them and the base class's view type applies.
 * Both helpers report child clicks back here, and they are forwarded unchanged to the registered
 * Callbacks. When no view can be built, getView inflates the default single-column layout so the
 * list still receives a view.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.telvono.behance.R;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.dto.UserActivityItemDTO;
import com.telvono.network.dto.enums.UserActivityType;
import com.telvono.network.ui.utils.ColumnCountUtil;

import java.util.List;

public class UserActivityGridItemArrayAdapter extends ArrayAdapter<UserActivityItemDTO> implements
        UserActivityGridSingleColumnItemViewAdapter.Callbacks, UserActivityGridMultiColumnItemViewAdapter.Callbacks {
    private static final ILogger logger = LoggerFactory.getLogger(UserActivityGridItemArrayAdapter.class);
	private final Context context;
	private Callbacks callbacks;
    /**
     * Fixed at construction; getView, getItemViewType and getViewTypeCount all branch on it, and
     * only the matching helper below is ever created.
     */
    private boolean singleColumnView;
    
    private UserActivityGridSingleColumnItemViewAdapter singleColumnViewAdapter;
    private UserActivityGridMultiColumnItemViewAdapter multiColumnViewAdapter;
    
    public UserActivityGridItemArrayAdapter(Context context, List<UserActivityItemDTO> values){
        
        super(context, R.layout.adapter_activity_grid_single_column_item , values);

        this.context = context;

        int activityGridColumnCount = ColumnCountUtil.getActivityColumnCount(context);
        // A column count of 0 or less is also treated as a single column.
        if (activityGridColumnCount <= 1) { 
            singleColumnView = true;
        }
        
        if (singleColumnView) {
            singleColumnViewAdapter = new UserActivityGridSingleColumnItemViewAdapter(context);
            singleColumnViewAdapter.setCallbacks(this);
            
        } else {
            multiColumnViewAdapter = new UserActivityGridMultiColumnItemViewAdapter(context);
            multiColumnViewAdapter.setCallbacks(this);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = null;
        UserActivityItemDTO activityItem = null;
        
        try {
            // Bounds are checked before getItem, so an out-of-range position is logged as a null
            // item rather than reaching getItem.
            if (position >=0 && position < getCount()) {
                activityItem = getItem(position);
            } 
         
            if (activityItem != null) {
                
                if (singleColumnView) {
                    rowView = singleColumnViewAdapter.getView(activityItem, convertView, parent);
                } else {
                    // The multi-column helper is not given convertView, so recycled rows are not
                    // passed on to it.
                    rowView = multiColumnViewAdapter.getView(activityItem, parent);
                }

                    
                if (rowView == null) {
                    logger.error("No view found for the User Activity Row, using the default one. [Activity Type - %s]",
                            (activityItem.getType() != null ? activityItem.getType().name() : "Unknown Activity type"));
                }
            } else {
                logger.error("activityItem instance is null. [Position - %s] [Total count - %s]",
                        position, getCount());
            }
        } catch (Exception e) {
            // Any exception while building the row is logged and swallowed, leaving rowView null
            // so the default row below is used.
            logger.error(e, "Runtime exception while creating a view for activity item");
        }
        
        
        // fall back to an empty default row when no view could be built
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.adapter_activity_grid_single_column_item, parent, false);
        }
        
        return rowView;
    }

    @Override
    public int getItemViewType(int position) {
        
        // -1 is returned for missing items or types in single-column mode; ListView treats it as
        // AdapterView.ITEM_VIEW_TYPE_IGNORE and does not recycle such rows.
        int viewType = -1;
        
        if (singleColumnView) {
        
            try {
                if (position >=0 && position < getCount()) {
                    UserActivityItemDTO activityItem = getItem(position);
                    if (activityItem != null) {
                        UserActivityType type = activityItem.getType();
                        if (type != null) {
                            // Type ids are used directly as view types, so ListView requires each
                            // to lie from 0 up to TYPES_COUNT minus 1.
                            viewType = type.getTypeId();
                           
                        } 
                    }
                 }
            } catch (Exception e) {
                logger.error(e, "Runtime exception while finding type of view for activity item");
            }
            
        } else {
            // Multi-column mode uses the base class's single view type.
            viewType = super.getItemViewType(position);
        }
        
        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        
        int typesCount = super.getViewTypeCount();
        
        if (singleColumnView) {
            // One view type slot per activity type, so the single-column helper only gets
            // convertView rows built for the same type.
            typesCount = UserActivityType.TYPES_COUNT;
        }

        return typesCount;
    }
    
    @Override
    public void onSingleColumnItemAdapterChildItemClick(Object tagObject) {
        handleChildItemsClick(tagObject);
    }
    
    @Override
    public void onMultiColumnItemAdapterChildItemClick(Object tagObject) {
        handleChildItemsClick(tagObject);
    }

    /**
     * Both helper callbacks funnel here; the tag object is forwarded unchanged, and clicks are
     * dropped while no listener is set.
     */
    private void handleChildItemsClick(Object tagObject) {
        if (callbacks != null) {
            callbacks.onUserActivityGridItemClick(tagObject);
        }
    }

    public Callbacks getCallbacks() {
        return callbacks;
    }
    
    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
    
    public interface Callbacks{
    	void onUserActivityGridItemClick(Object tagObject);
    }


}
