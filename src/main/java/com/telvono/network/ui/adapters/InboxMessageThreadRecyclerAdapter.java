/*
 * Binds a conversation's messages to card rows in a RecyclerView, one row per list element in list
 * order. Each bind compares a message with the one before it. The avatar is hidden when both have
 * the same sender id. A date header appears when the calendar day differs or there is no usable
 * earlier timestamp. Date and time use two patterns read from string resources once in the
 * constructor, a tap on an avatar opens the sender's profile, and setMessages swaps the list and
 * redraws every row.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvono.behance.R;
import com.telvono.network.dto.ThreadMessageDTO;
import com.telvono.network.ui.adapters.viewholders.InboxMessageThreadItemViewHolder;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.Calendar;
import java.util.List;

public class InboxMessageThreadRecyclerAdapter extends RecyclerView.Adapter<InboxMessageThreadItemViewHolder>
{

    private Context context;
    private LayoutInflater layoutInflater;
    private List<ThreadMessageDTO> messages;
    /**
     * Patterns passed to DateFormat.format in onBindViewHolder; they are read once at
     * construction, not on every bind.
     */
    private final String DATE_FORMAT;
    private final String TIME_FORMAT;

    public InboxMessageThreadRecyclerAdapter(Context context, List<ThreadMessageDTO> messages)
    {
        super();

        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.messages = messages;

        this.DATE_FORMAT = context.getResources().getString(R.string.thread_messages_view_date_format);
        this.TIME_FORMAT = context.getResources().getString(R.string.thread_messages_view_time_format);
    }

    @Override
    public InboxMessageThreadItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new InboxMessageThreadItemViewHolder(layoutInflater.inflate(R.layout.card_view_message_thread_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final InboxMessageThreadItemViewHolder holder, final int position)
    {
        // Tags the card with the bound position; every bind overwrites it, so it holds the latest
        // position for that view.
        holder.card.setTag(Integer.valueOf(position));
        final ThreadMessageDTO dto = messages.get(position);
        // Clears the old image first because holders are recycled, so a reused row does not show
        // the previous sender's avatar while the new one loads.
        holder.avatar.setImageBitmap(null);
        // INVISIBLE rather than GONE keeps the avatar's space so rows stay aligned; e.g. senders
        // A, A, B show avatars only at positions 0 and 2.
        holder.avatar.setVisibility((position - 1 >= 0 && messages.get(position - 1).getSender().getId() == dto.getSender().getId()) ? View.INVISIBLE
                : View.VISIBLE);
        // Asks the sender for a profile image chosen by the avatar's width at bind time, and loads
        // that image's URL.
        Uri uri = Uri.parse(dto.getSender().findProfileImageInIncreasingSizeOrder(holder.avatar.getWidth()).getUrl());
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true).build();
        // Passing the old controller lets Fresco reuse it for the recycled view instead of
        // starting from nothing.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(holder.avatar.getController())
                .build();
        holder.avatar.setController(controller);
        holder.message.setText(dto.getMessageContent());

        boolean showDateLabel = false;
        // createdTime is in seconds; multiplying by 1000 gives the milliseconds that DateFormat
        // and Calendar expect.
        long messageCreatedTime = dto.getCreatedTime() * 1000L;
        CharSequence messageCreatedTimeString = DateFormat.format(TIME_FORMAT, messageCreatedTime);
        CharSequence messageCreatedDateString = DateFormat.format(DATE_FORMAT, messageCreatedTime);
        // Position 0 always gets a date label; later rows get one when the earlier message's time
        // is unusable or falls on another calendar day.
        if (position > 0)
        {
            // Reads the timestamp of the element at position - 1; a null entry yields -1, which
            // forces the label below.
            long nextMessageCreatedTimeStamp = getNextMessageCreatedTimeStamp(position - 1);
            // Zero or negative counts as unknown and shows the label.
            if (nextMessageCreatedTimeStamp > 0)
            {
                nextMessageCreatedTimeStamp *= 1000;
                Calendar nextCalendar = Calendar.getInstance();
                nextCalendar.setTimeInMillis(nextMessageCreatedTimeStamp);
                
                Calendar currentCalendar = Calendar.getInstance();
                currentCalendar.setTimeInMillis(messageCreatedTime);

                // Year, month and day are compared in the default time zone; e.g. 23:50 and 00:10
                // the next day differ in DAY_OF_MONTH and get a label, while 09:00 and 21:00 on
                // one day do not.
                int nextYear = nextCalendar.get(Calendar.YEAR);
                int currentYear = currentCalendar.get(Calendar.YEAR);

                if (nextYear == currentYear)
                {
                    int nextMonth = nextCalendar.get(Calendar.MONTH);
                    int currentMonth = currentCalendar.get(Calendar.MONTH);
                    if (nextMonth == currentMonth)
                    {
                        int nextDate = nextCalendar.get(Calendar.DAY_OF_MONTH);
                        int currentDate = currentCalendar.get(Calendar.DAY_OF_MONTH);
                        if (nextDate != currentDate)
                        {
                            showDateLabel = true;

                        }
                    }
                    else
                    {
                        showDateLabel = true;
                    }
                }
                else
                {
                    showDateLabel = true;
                }
            }
            else
            {
                showDateLabel = true;
            }
        }
        else if (position == 0)
        {
            showDateLabel = true;
        }

        if (showDateLabel)
        {
            holder.date.setVisibility(View.VISIBLE);
            holder.date.setText(messageCreatedDateString);
        }
        else
        {
            holder.date.setVisibility(View.GONE);
        }
        holder.time.setText(messageCreatedTimeString);

        holder.avatar.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The position is looked up at click time, not captured at bind time, because
                // items may have moved since; NO_POSITION means the holder no longer maps to data.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                BehanceActivityLauncher.launchUserProfileActivity(context, messages.get(holder.getAdapterPosition()).getSender());
            }
        });
    }

    private long getNextMessageCreatedTimeStamp(int position)
    {
        ThreadMessageDTO threadMessageDTO = messages.get(position);
        return threadMessageDTO != null ? threadMessageDTO.getCreatedTime() : -1L;
    }

    @Override
    public int getItemCount()
    {
        return messages.size();
    }

    public void setMessages(List<ThreadMessageDTO> messages)
    {
        this.messages = messages;
        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing for any index outside 0 to size - 1.
     */
    public ThreadMessageDTO getItem(int pos)
    {
        if (messages.size() > pos && pos >= 0)
        {
            return messages.get(pos);
        }
        return null;
    }

}
