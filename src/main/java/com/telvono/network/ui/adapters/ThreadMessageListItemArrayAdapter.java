/*
 * Renders the messages of one thread as list rows, each with a sender avatar, an optional sender
 * name, the text, an unread marker and the creation time. getView binds a ThreadMessageDTO to a
 * recycled or new row. The first row shows a header with date and time. Each later row shows its
 * time, plus a date only when its calendar day differs from the message one position above, which
 * it reads through getPreviousMessageCreatedTimeStamp. Sender names appear only when the recipient
 * count given to the constructor is above one. Each row's tag is its message, which onClick passes
 * to the registered Callbacks.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.network.dto.ThreadMessageDTO;
import com.telvono.network.ui.utils.BehanceImageLoaderUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Calendar;
import java.util.List;

public class ThreadMessageListItemArrayAdapter extends ArrayAdapter<ThreadMessageDTO> implements View.OnClickListener {
	
    /**
     * Shared image loader instance, used with the default display options below to fetch sender
     * avatars.
     */
    private ImageLoader mloader;
    private DisplayImageOptions options;
    private LayoutInflater layoutInflater;
	/**
	 * Avatar size in pixels from the dimension resource, used to choose which profile image size
	 * to request.
	 */
	private int userImageWidth;
	private Callbacks callbacks;
	/**
	 * Recipient count of the thread, fixed at construction; above 1 the rows show sender names.
	 */
	private int totalRecipientsCount;

    public ThreadMessageListItemArrayAdapter(Context context, List<ThreadMessageDTO> values, int totalRecipientsCount) {
    	super(context, R.layout.adapter_thread_message_item, values);
        mloader = ImageLoader.getInstance();
        this.totalRecipientsCount = totalRecipientsCount;
        options = BehanceImageLoaderUtils.getDefaultImageLoaderOptions();
        layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        userImageWidth = (int) context.getResources().getDimension(R.dimen.user_thread_message_item_adapter_user_image_width_height);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	
        View rowView;
        boolean reusingView;
        
        if (convertView == null) {
            rowView = layoutInflater.inflate(R.layout.adapter_thread_message_item, null);
            reusingView = false;
        } else {
            rowView = convertView;
            reusingView = true;
        }
        
        ThreadMessageDTO threadMessageDTO = getItem(position);
        
        // Binding is skipped for a null item, but the row still gets its tag and click listener
        // below.
        if (threadMessageDTO != null) {

        	ImageView userImageView = (ImageView) rowView.findViewById(R.id.threadMessageAdapterUserImageView);
        	TextView userNameTxtView = (TextView) rowView.findViewById(R.id.threadMessageAdapterUserNameTxtView);
            TextView messageContentTxtView = (TextView) rowView.findViewById(R.id.threadMessageAdapterMessageContentTxtView);
            TextView messageUpdatedTimeTxtView = (TextView) rowView.findViewById(R.id.threadMessageAdapterMessageUpdatedTimeTxtView);
            TextView messageUpdatedDateTxtView = (TextView) rowView.findViewById(R.id.threadMessageAdapterMessageUpdatedDateTxtView);
            View unreadMsgIndicatorView = rowView.findViewById(R.id.threadMessageAdapterUnreadMsgIndicator);
            View headerContainer = rowView.findViewById(R.id.threadMessageAdapterHeaderContainer);
            
            View firstMsgHeaderContainer = rowView.findViewById(R.id.threadMessageAdapterFirstMsgHeaderContainer);
            View paddingView = rowView.findViewById(R.id.threadMessageAdapterLayoutPadder);
            TextView firstMsgUpdatedDateTxtView = (TextView) rowView.findViewById(R.id.threadMessageAdapterFirstMsgUpdatedDateTxtView);
            TextView firstMsgUpdatedTimeTxtView = (TextView) rowView.findViewById(R.id.threadMessageAdapterFirstMsgUpdatedTimeTxtView);
            
            // Clears a recycled row's avatar so the previous sender's picture does not stay when
            // this sender has no profile image.
            if (reusingView) {
            	userImageView.setImageDrawable(null);
            }
            
            // INVISIBLE rather than GONE keeps the marker's space in the layout for read messages.
            if (threadMessageDTO.isRead()) {
				unreadMsgIndicatorView.setVisibility(View.INVISIBLE);
			} else {
				unreadMsgIndicatorView.setVisibility(View.VISIBLE);
			}
            messageContentTxtView.setText(threadMessageDTO.getMessageContent());
            
            // Recycled rows keep the previous sender's name, so a message without a sender hides it.
            userNameTxtView.setVisibility(View.GONE);
            paddingView.setVisibility(View.VISIBLE);
            BehanceUserDTO senderDTO = threadMessageDTO.getSender();
            if (senderDTO != null) {
            	
            	// In a thread with more than one recipient the name replaces the padding view;
            	// otherwise the padding keeps the layout's spacing.
            	if (totalRecipientsCount > 1) {
					userNameTxtView.setVisibility(View.VISIBLE);
					paddingView.setVisibility(View.GONE);
					userNameTxtView.setText(senderDTO.getDisplayName());
				} else {
					userNameTxtView.setVisibility(View.GONE);
					paddingView.setVisibility(View.VISIBLE);
				}
            	
            	// Picks a profile image size for the avatar width; when none is found the avatar
            	// stays empty.
            	ImageDTO profileImageDTO = senderDTO.findProfileImageInIncreasingSizeOrder(userImageWidth);
            	if (profileImageDTO != null) {
                	mloader.displayImage(profileImageDTO.getUrl(), userImageView, options);
    			}
            	
			}
            
            boolean showDateLabel = false;
            
        	// The created time is treated as seconds and scaled to milliseconds, the unit
        	// DateFormat and Calendar expect; the 1000L literal makes the multiplication long.
        	long messageCreatedTime = threadMessageDTO.getCreatedTime() * 1000L;
			String dateFormat = "MM/dd/yy";
        	String timeFormat = "hh:mm aaa";
			
        	// Both strings use the device's default time zone; hh is a 12-hour clock and aaa adds
        	// the AM/PM marker.
        	CharSequence msgCreatedTimeStr = DateFormat.format(timeFormat, messageCreatedTime);
        	CharSequence msgCreateDateStr = DateFormat.format(dateFormat, messageCreatedTime);
        
            if (position > 0) {
				long previousMessageCreatedTimeStamp = getPreviousMessageCreatedTimeStamp(position-1);
            	// A missing previous item yields -1, and any value not above 0 forces the date
            	// label on, since there is no day to compare.
            	if (previousMessageCreatedTimeStamp > 0) {

					// Scaled to milliseconds like the current message's time.
					previousMessageCreatedTimeStamp = previousMessageCreatedTimeStamp * 1000;
            		
            		Calendar previousCalendar = Calendar.getInstance();
            		previousCalendar.setTimeInMillis(previousMessageCreatedTimeStamp);
            		
            		Calendar currentCalendar = Calendar.getInstance();
            		currentCalendar.setTimeInMillis(messageCreatedTime);
            		
            		
                	// Year, then month, then day are compared, and any difference shows the date,
                	// e.g. a message at 23:50 on the 5th followed by one at 00:10 on the 6th shows
                	// the date, while two on the same day show the time only.
                	int previousYear = previousCalendar.get(Calendar.YEAR);
                	int currentYear = currentCalendar.get(Calendar.YEAR);
                	
                	if (previousYear == currentYear) {
                    	int previousMonth = previousCalendar.get(Calendar.MONTH);
                    	int currentMonth = currentCalendar.get(Calendar.MONTH);
                    	
                    	if (previousMonth == currentMonth) {
                        	int previousDate = previousCalendar.get(Calendar.DATE);
                        	int currentDate = currentCalendar.get(Calendar.DATE);
                        	
                        	if (previousDate != currentDate) {
								showDateLabel = true;
							}
						} else {
							showDateLabel = true;
						}
					} else {
						showDateLabel = true;
					}
				} else {
					showDateLabel = true;
				}
            	
            	// Later rows hide the first-message header and always show the time; visibility is
            	// set both ways because rows are recycled.
            	firstMsgHeaderContainer.setVisibility(View.GONE);
            	headerContainer.setVisibility(View.VISIBLE);
            	messageUpdatedTimeTxtView.setText(msgCreatedTimeStr);
            	
            	if (showDateLabel) {
            		messageUpdatedDateTxtView.setVisibility(View.VISIBLE);
                	messageUpdatedDateTxtView.setText(msgCreateDateStr);
				} else {
					messageUpdatedDateTxtView.setVisibility(View.GONE);
				}
            	
			} else {
				// The first row always shows date and time in its own header.
				firstMsgHeaderContainer.setVisibility(View.VISIBLE);
				headerContainer.setVisibility(View.GONE);
				
				firstMsgUpdatedTimeTxtView.setText(msgCreatedTimeStr);
				firstMsgUpdatedDateTxtView.setText(msgCreateDateStr);
			}
        }
        
        rowView.setTag(threadMessageDTO);
        rowView.setOnClickListener(this);
        
        return rowView;
    }
    
    /**
     * Returns the raw created time of the item at the given position, still in seconds, or -1 when
     * getItem returns null.
     */
    private long getPreviousMessageCreatedTimeStamp(int position){
    	long previousMessageTimeStamp = -1;
    	
    	ThreadMessageDTO threadMessageDTO = getItem(position);
    	
    	if (threadMessageDTO != null) {
			previousMessageTimeStamp = threadMessageDTO.getCreatedTime();
		}
    	
    	return previousMessageTimeStamp;
    }

    public Callbacks getCallbacks() {
		return callbacks;
	}

	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	public interface Callbacks{
		
		void onUserMessageListItemClick(Object clickedItem);
	}

	/**
	 * Passes the row's tag, which is the bound message or null, to the listener; clicks with no
	 * listener set are dropped.
	 */
	@Override
	public void onClick(View v) {
		if(callbacks != null){
			callbacks.onUserMessageListItemClick(v.getTag());
		}
	}
}
