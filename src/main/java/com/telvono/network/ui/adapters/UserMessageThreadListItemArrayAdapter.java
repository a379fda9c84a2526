package com.telvono.network.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.dto.UserMessageThreadDTO;
import com.telvono.network.ui.utils.BehanceImageLoaderUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Adapter for message thread rows. One instance serves as the click and long-click listener for
 * every row, and each row's tag holds its thread DTO. It keeps the edit-mode selection by thread
 * ID and a single highlighted thread for the two-pane layout.
 */
public class UserMessageThreadListItemArrayAdapter extends ArrayAdapter<UserMessageThreadDTO> implements View.OnClickListener, View.OnLongClickListener {
       
        private static final ILogger logger = LoggerFactory.getLogger(UserMessageThreadListItemArrayAdapter.class);
        
        private Context context;
        private LayoutInflater layoutInflater;        

        /**
         * Selected Item ID
         */
        private String selectedItemId = null;
        
        /**
         * Whether the list is in edit (multi-select) mode
         */
        private boolean editModeEnabled;
        
        /**
         * Holds only selected msgDTO IDs
         */
        private Set<String> selectedMsgIdsSet;
        
        /**
         * Callback listener to notify of clicks, long clicks and selection changes.
         */
        private Callbacks callbacks;
        
        /**
         * Used for image loading
         */
        private DisplayImageOptions options;
        private ImageLoader mloader;
        
        private int userImageWidth;
        private boolean singlePaneView;

        public UserMessageThreadListItemArrayAdapter(Context context, List<UserMessageThreadDTO> listItems ) {
		super(context, R.layout.adapter_user_message_thread_item, listItems);
                this.context = context;    
                
                mloader = ImageLoader.getInstance();
                options = BehanceImageLoaderUtils.getDefaultImageLoaderOptions();
                
                layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                
                // getDimension returns pixels as a float, and the value is truncated here.
                userImageWidth = (int) context.getResources().getDimension(R.dimen.user_message_thread_item_adapter_user_image_width_height);
                
                // Read once at construction. True means no row is highlighted as the open thread.
                singlePaneView = context.getResources().getBoolean(R.bool.activity_user_messages_single_pane);
	}
        
        @Override
        public View getView( int position, View convertView, ViewGroup parent ){
            // Records whether the row was recycled and may still show images from another thread.
            boolean reusingView = true;
            View rowView = convertView;
            
            if( rowView == null ){
                rowView = layoutInflater.inflate( R.layout.adapter_user_message_thread_item, null);
                reusingView = false;
            }  
            
            
            
            UserMessageThreadDTO messageThreadDTO = getItem( position );
            if( messageThreadDTO != null ){
                ImageView userImageView = (ImageView) rowView.findViewById( R.id.messageThreadAdapterSingleUserImageView );
                
                View multiRecipientUserImagesContainer = rowView.findViewById( R.id.messageThreadAdapterMultiUsersImagesContainer );
                ImageView multiRecipientFirstUserImageView = (ImageView) rowView.findViewById( R.id.messageThreadAdapterMultiUsersFirstUserImageView );
                ImageView multiRecipientSecondUserImageView = (ImageView) rowView.findViewById( R.id.messageThreadAdapterMultiUsersSecondUserImageView );
                ImageView multiRecipientThirdUserImageView = (ImageView) rowView.findViewById(R.id.messageThreadAdapterMultiUsersThirdUserImageView );                
                ImageView multiRecipientFourthUserImageView = (ImageView) rowView.findViewById(R.id.messageThreadAdapterMultiUsersFourthUserImageView );
                
                TextView userNameTxtView = (TextView) rowView.findViewById( R.id.messageThreadAdapterUserNameTxtView );
                TextView messageTitleTxtView = (TextView) rowView.findViewById(R.id.messageThreadAdapterMessageTitleTxtView );
                TextView messageUpdatedTimeTxtView = (TextView) rowView.findViewById(R.id.messageThreadAdapterMessageUpdatedTimeTxtView);
                View unreadMessageIndicatorView = rowView.findViewById(R.id.messageThreadAdapterUnreadMsgIndicator);
                
                messageTitleTxtView.setText(messageThreadDTO.getLastMessagePart());
                if(messageThreadDTO.isReply()) {
                    messageTitleTxtView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.messages_icon_replied, 0, 0, 0);
                    messageTitleTxtView.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.user_message_thread_item_adapter_message_title_reply_drawable_padding));
                } else {
                    messageTitleTxtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                
                //Clear images left over from the reused view.
                if( reusingView == true ){
                    // This clearing is needed because an image is only loaded when a profile image
                    // is found. Without it, a recycled row could keep another thread's picture.
                    userImageView.setImageDrawable(null);                
                    multiRecipientFirstUserImageView.setImageDrawable(null);
                    multiRecipientSecondUserImageView.setImageDrawable(null);
                    multiRecipientThirdUserImageView.setImageDrawable(null);
                    multiRecipientFourthUserImageView.setImageDrawable(null);
                }
                
                // A selected row in edit mode gets the edit-mode background. Its name is bold only
                // while it has unread messages.
                if( this.isEditModeEnabled() == true && this.isMessageSelected(messageThreadDTO.getId())){
                    
                    int unreadCount = messageThreadDTO.getUnreadCount();
                    if(unreadCount > 0) {
                        userNameTxtView.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        userNameTxtView.setTypeface(Typeface.DEFAULT);
                    }
                    
                    rowView.setBackgroundResource( R.drawable.selector_message_thread_adapter_item_edit_mode_selected_msg_bg);
                } else {
                    boolean markSelected = false;
                    //If single pane is enabled, selected item resource is not required to highlight.
                    if(!singlePaneView && this.getSelectedItemId() != null && this.getSelectedItemId().equals(messageThreadDTO.getId())){
                        markSelected = true;
                    } 
                    
                    if (!markSelected){
                        rowView.setBackgroundResource(R.drawable.selector_message_thread_adapter_item_bg);
                        int unreadCount = messageThreadDTO.getUnreadCount();
                        if(unreadCount > 0) {
                            userNameTxtView.setTypeface(Typeface.DEFAULT_BOLD);
                            unreadMessageIndicatorView.setVisibility(View.VISIBLE);
                        } else {
                            userNameTxtView.setTypeface(Typeface.DEFAULT);
                            unreadMessageIndicatorView.setVisibility(View.INVISIBLE);
                        }                        
                    }else{                        
                        // A highlighted row gets a plain colour background, and its typeface and
                        // unread indicator are left as they were.
                        rowView.setBackgroundResource(R.color.user_messages_item_adapter_focused_msg_item_bg_color);
                    }
                }                
                
                
                // Set data to GUI                          
                String userNameDisplayStr = "";
                List<BehanceUserDTO> recipientsList = messageThreadDTO.getRecipients();
                // The recipients list must not be null. An empty list leaves the name blank.
                int recipientsCount = recipientsList.size();
                if( recipientsCount > 0 ){
                    if( recipientsCount > 1 ){
                        multiRecipientUserImagesContainer.setVisibility(View.VISIBLE);
                        userImageView.setVisibility( View.GONE );                        
                    } else {
                        multiRecipientUserImagesContainer.setVisibility(View.GONE);
                        userImageView.setVisibility( View.VISIBLE );
                    }
                    
                    BehanceUserDTO firstRecipientDTO = recipientsList.get(0);
                    if( firstRecipientDTO != null ){
                        userNameDisplayStr = firstRecipientDTO.getDisplayName();
                        
                        // The profile image is chosen by the row's image size in pixels.
                        ImageDTO profileImageDTO = firstRecipientDTO.findProfileImageInIncreasingSizeOrder(userImageWidth);
                        if( profileImageDTO != null ){                                        
                            // With several recipients the first image goes into the grid's first
                            // slot. The single image view is only used for exactly one recipient.
                            if( recipientsCount > 1 ){ 
                                mloader.displayImage( profileImageDTO.getUrl(), multiRecipientFirstUserImageView, options );
                            } else {    
                                //Load recipient image only when count is 1
                                mloader.displayImage( profileImageDTO.getUrl(), userImageView, options );
                            }
                        }
                    }
                    
                    // Only indices 1 to 3 have an image slot. With six recipients, only the first
                    // four images are shown. A null recipient leaves its slot empty.
                    for( int counter = 1; counter < recipientsCount; counter++ ){
                        BehanceUserDTO recipientDTO = recipientsList.get(counter);
                        if( recipientDTO == null ){
                            continue;
                        }
                        if( counter == 1 ){
                            displayUserImage(multiRecipientSecondUserImageView, recipientDTO);
                        } else if( counter == 2 ){
                            displayUserImage(multiRecipientThirdUserImageView, recipientDTO);
                        } else if( counter == 3 ){                           
                            displayUserImage(multiRecipientFourthUserImageView, recipientDTO);
                        } else {
                            break;
                        }
                    }
                    
                    // With exactly two recipients, both display names go into one formatted label.
                    // If the second is null, only the first name remains.
                    if( recipientsCount == 2 ){
                        //Check second recipient
                        BehanceUserDTO secondRecipientDTO = recipientsList.get(1);
                        if( secondRecipientDTO != null ){                            
                            userNameDisplayStr = this.context.getResources().getString(R.string.user_message_item_adapter_two_recipients_label, userNameDisplayStr, secondRecipientDTO.getDisplayName());                                                     
                        }
                    } else if( recipientsCount > 2 ){
                        //Display First name of each user
                        userNameDisplayStr = "";
                        // For three or more recipients, first names are joined by index. Entries
                        // before the last two use the more-recipients format, the second-to-last
                        // is appended as is, and the last uses the final format. With A, B, C: A
                        // via the more label, B raw, C via the final label. Null recipients are
                        // skipped, but their index still decides which format a neighbour gets.
                        for( int counter = 0; counter < recipientsCount; counter++ ){
                            BehanceUserDTO recipientDTO = recipientsList.get(counter);
                            if( recipientDTO == null ){
                                continue;
                            }
                            
                            if(counter == recipientsCount - 1){
                                userNameDisplayStr += this.context.getResources().getString(R.string.user_message_item_adapter_more_recipients_final_label, recipientDTO.getFirstName());
                            } else if (counter == recipientsCount - 2){
                                userNameDisplayStr +=  recipientDTO.getFirstName();
                            } else {                                
                                userNameDisplayStr += this.context.getResources().getString(R.string.user_message_item_adapter_more_recipients_label, recipientDTO.getFirstName());
                            }
                        } 
                    }
                }
                userNameTxtView.setText( userNameDisplayStr );
                
             // Last Msg created time                 
                
                String lastMsgCreatedDisplayStr = getMessageUpdateTimeDisplayStr(messageThreadDTO);
                messageUpdatedTimeTxtView.setText(lastMsgCreatedDisplayStr);
            }
            // The tag is set even when the item is null. Click handling checks the tag's type, so
            // a null tag is ignored in edit mode but still passed to onUserMessageListItemClick.
            rowView.setTag( messageThreadDTO );         
            rowView.setOnClickListener(this);
            rowView.setOnLongClickListener(this);
            
            return rowView;
        }
        
        /**
         * Gets display string for last Message createdOn time.
         */
        private String getMessageUpdateTimeDisplayStr(UserMessageThreadDTO messageThreadDTO) {
	    String lastMsgCreatedDisplayStr = "";
            
            try {
                long lastMessageTime = messageThreadDTO.getLastMessageTime();
                // getLastMessageTime is treated as seconds, since it is compared with the current
                // time in seconds. A future timestamp gives a negative difference and falls into
                // the just-now case.
                long currentTimeSeconds = System.currentTimeMillis()/1000;
                long differenceInSeconds = currentTimeSeconds - lastMessageTime;
                
                // Units are in seconds and held as doubles so the fractional month length and the
                // half-unit rounding work without integer truncation.
                double minute = 60;
                double hour = 60 * minute;
                double day = 24 * hour;
                double week = 7 * day;
                // The month is 30.5 days (2,635,200 s), so the week branch covers 7 to 30.5 days.
                // A 30-day gap gives (30 + 3.5) / 7 = 4.78, which truncates to 4 weeks.
                double month = 30.5 * day;
                double year = 365 * day;
                
                Resources resources = this.context.getResources();
                
                if (differenceInSeconds < minute) {
                    lastMsgCreatedDisplayStr = resources.getString(R.string.user_message_item_adapter_updated_just_now);
                }                 
                else if(differenceInSeconds < hour) {
                    // As every larger unit below, minutes are rounded to nearest by adding half a
                    // unit first, so 119 s shows 2 minutes.
                    int diffInMinutes = (int) ((differenceInSeconds+(minute/2))/minute);
                    lastMsgCreatedDisplayStr = resources.getQuantityString(R.plurals.user_message_item_adapter_updated_minutes_ago, diffInMinutes, diffInMinutes);
                }
                else if (differenceInSeconds < day) {
                    // Rounding can reach the next unit's threshold. For example, 5400 s gives
                    // (5400 + 1800) / 3600 = 2 hours, and 23.6 hours shows as 24 hours.
                    int diffInHours = (int) ((differenceInSeconds+(hour/2))/hour);
                    lastMsgCreatedDisplayStr = resources.getQuantityString(R.plurals.user_message_item_adapter_updated_hours_ago, diffInHours, diffInHours);
                }
                else if (differenceInSeconds < week) {
                    int diffInDays = (int) ((differenceInSeconds+(day/2))/day);
                    lastMsgCreatedDisplayStr = resources.getQuantityString(R.plurals.user_message_item_adapter_updated_days_ago, diffInDays, diffInDays);
                }
                else if (differenceInSeconds < month) {
                    int diffInWeeks = (int) ((differenceInSeconds+(week/2))/week);
                    lastMsgCreatedDisplayStr = resources.getQuantityString(R.plurals.user_message_item_adapter_updated_weeks_ago, diffInWeeks, diffInWeeks);
                }
                else if (differenceInSeconds < year) {
                    int diffInMonths = (int) ((differenceInSeconds+(month/2))/month);
                    lastMsgCreatedDisplayStr = resources.getQuantityString(R.plurals.user_message_item_adapter_updated_months_ago, diffInMonths, diffInMonths);
                }
                else {
                    int diffInYears = (int) ((differenceInSeconds+(year/2))/year);
                    lastMsgCreatedDisplayStr = resources.getQuantityString(R.plurals.user_message_item_adapter_updated_years_ago, diffInYears, diffInYears);
                }
            }catch (Exception e) {
        	logger.error(e,"Problem creating display string for Message Thread updated time");
            }
            return lastMsgCreatedDisplayStr;
        }
        
        /**
         * Loads a recipient's profile image into any grid slot. The view is left unchanged when no
         * image is found for the row's image width.
         */
        private void displayUserImage(ImageView multiRecipientSecondUserImageView, BehanceUserDTO recipientDTO) {
            
            ImageDTO recipientImageDTO = recipientDTO.findProfileImageInIncreasingSizeOrder(userImageWidth);
            if( recipientImageDTO != null ){            
                mloader.displayImage( recipientImageDTO.getUrl(), multiRecipientSecondUserImageView, options );
            }
        }

        public Callbacks getCallbacks() {
            return callbacks;
        }

        /**
         * Set this to receive callbacks.
         */
        public void setCallbacks(Callbacks callbacks) {
            this.callbacks = callbacks;
        }

        /**
         * Callback interface.
         */
        public interface Callbacks {
            /**
             * Called when a list item is clicked outside edit mode.
             * @param clickedItemTag
             */
            void onUserMessageListItemClick(Object clickedItemTag);
            
            /**
             * Called when a list item is long clicked and edit mode gets enabled.
             * @param longClickedItemTag
             */
            void onUserMessageListItemLongClick(Object longClickedItemTag);
            
            /**
             * Callback when in edit mode, dto being selected/unselected.
             * @param selectedMsgIds
             * @param totalCount
             */
            void onEditModeUserMessageListItemsSelected(Set<String> selectedMsgIds, int totalCount);
        }

        public String getSelectedItemId() {
            return selectedItemId;
        }

        public void setSelectedItemId(String selectedItemId) {
            this.selectedItemId = selectedItemId;
        }

        /**
         * In edit mode a click toggles the thread's selection and reports the set with the total
         * item count. Otherwise it highlights the thread (two-pane only) and forwards the tag.
         */
        @Override
        public void onClick(View v) {
            if( this.isEditModeEnabled() == true ){
                Object tagObject = v.getTag();
                if( tagObject instanceof UserMessageThreadDTO ){
                    UserMessageThreadDTO messageThreadDTO = (UserMessageThreadDTO) tagObject;
                    addORemoveSelectedMsgIds( messageThreadDTO.getId() );                 
                    
                    notifyDataSetChanged();                    
                    if( this.callbacks != null ){
                        // The listener gets the adapter's own live set, which later toggles keep
                        // changing.
                        callbacks.onEditModeUserMessageListItemsSelected(getSelectedMsgIdsSet(), getCount() );
                    }
                }                
            }
            else {
                Object tagObject = v.getTag();
                if (tagObject instanceof UserMessageThreadDTO) {
                    UserMessageThreadDTO messageThreadDTO = (UserMessageThreadDTO) tagObject;
                    // In single-pane mode no row is highlighted, so the highlighted ID is left
                    // unchanged.
                    if(!singlePaneView){
                        this.setSelectedItemId(messageThreadDTO.getId());
                    }
                    
                    notifyDataSetChanged();
                }
                
                if(callbacks != null){
                    callbacks.onUserMessageListItemClick(tagObject);
                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // A long click always clears the highlighted item, even when edit mode is already on.
            // Returning true consumes the event.
            this.setSelectedItemId(null);
            if( this.isEditModeEnabled() == false ){
                Object tagObject = v.getTag();
                if( tagObject instanceof UserMessageThreadDTO ){                    
                    UserMessageThreadDTO messageThreadDTO = (UserMessageThreadDTO) tagObject;
                    // The first long click both toggles this thread's selection and switches on
                    // edit mode. Later long clicks in edit mode only clear the highlight.
                    addORemoveSelectedMsgIds( messageThreadDTO.getId() );
                    this.editModeEnabled = true; // Enable edit mode.
                    notifyDataSetChanged();                    
                    if( this.callbacks != null ){
                        callbacks.onUserMessageListItemLongClick(messageThreadDTO);
                    }
                }                
            }            
            return true;
        }

        public boolean isEditModeEnabled() {
            return editModeEnabled;
        }
        
        /**
         * Enables/disables edit mode on adapter. Use this with caution, as it also clears selectedMsgsIds set
         */
        public void setEditModeEnabled( boolean enableEditMode ){
            // Both enabling and disabling drop the selection. A new set replaces the old one, so a
            // set handed out earlier through getSelectedMsgIdsSet or a callback keeps its old
            // contents.
            this.editModeEnabled = enableEditMode;
            clearSelectedMsgsIds();
            notifyDataSetChanged();
        }

        /**
         * Holds currently selected Message threads
         */
        public Set<String> getSelectedMsgIdsSet() {
            // The set is created lazily, so this never returns null and callers may mutate the
            // result.
            if(selectedMsgIdsSet == null){
                selectedMsgIdsSet = new HashSet<String>();
            }
            return selectedMsgIdsSet;
        }
        
        /**
         * Marks all messages selected, or clears the selection if all are already selected
         */
        public void selectAllOrNoMessages(){            
            // The toggle is decided by size alone. A selection holding as many IDs as the list has
            // items counts as all selected and is cleared.
            int itemCount = getCount();
            if( itemCount == getSelectedMsgIdsSet().size() ){
               //clear existing selection if itemCount is same.
               getSelectedMsgIdsSet().clear();
            } else {
                //Select all, if mismatch in size counts.
                for( int counter = 0; counter < itemCount; counter++ ){
                    UserMessageThreadDTO messageThreadDTO = getItem( counter );
                    if( messageThreadDTO != null ){
                        getSelectedMsgIdsSet().add(messageThreadDTO.getId());
                    }
                }
            }
            notifyDataSetChanged();
            //Let listeners of adapter know.            
            if( this.callbacks != null ){
                // The count reported is the list size at the time of the call, including null
                // items.
                callbacks.onEditModeUserMessageListItemsSelected(getSelectedMsgIdsSet(), itemCount );
            }
        }
        
        /**
         * clear selectedMsgIdsSet
         */
        private void clearSelectedMsgsIds(){
            // A fresh set rather than clear(), which is what gives setEditModeEnabled its
            // behaviour toward sets already handed out.
            selectedMsgIdsSet = new HashSet<String>();
        }

        /**
         * Adds or removes items into selectedmsgIds set.
         */
        private void addORemoveSelectedMsgIds( String selectedMsgId ){
            if( this.isMessageSelected(selectedMsgId) ){
                this.getSelectedMsgIdsSet().remove(selectedMsgId);
            } else {
                this.getSelectedMsgIdsSet().add(selectedMsgId);
            }            
        }
        
        /**
         * If messageId received is already selected.
         */
        private boolean isMessageSelected( String messageId ){
            return this.getSelectedMsgIdsSet().contains(messageId);
        }	
}
