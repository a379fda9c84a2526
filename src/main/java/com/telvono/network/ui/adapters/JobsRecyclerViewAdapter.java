/*
 * Shows job postings in a RecyclerView followed by one extra loader card at the end. Positions 0
 * to size - 1 are jobs with view type 0, and position size is the loader with view type 1;
 * getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder all depend on that
 * layout. Each job card shows the company, title, location, a localized job type, a relative
 * "posted ago" label and an applied marker, and a tap opens that job's detail screen.
 * setMoreToLoad shows or hides the loader card, and setJobs replaces the list.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvono.behance.R;
import com.telvono.network.dto.JobsDTO;
import com.telvono.network.ui.adapters.viewholders.JobsViewHolder;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

import java.util.List;

public class JobsRecyclerViewAdapter extends RecyclerView.Adapter<JobsViewHolder>
{
    private List<JobsDTO> jobs;
    private Context context;
    /**
     * Decides whether the loader card is visible; it starts true, so the card shows until
     * setMoreToLoad(false) is called.
     */
    private boolean moreToLoad = true;

    public JobsRecyclerViewAdapter(Context context, List<JobsDTO> jobs)
    {
        this.jobs = jobs;
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public JobsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        JobsViewHolder viewHolder = null;
        // Type 1 is the trailing loader card from getItemViewType; any other type gets the job
        // card layout, and both are wrapped in the same holder class.
        if (viewType == 1)
        {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view_loader, viewGroup, false);
            viewHolder = new JobsViewHolder(v);
        }
        else
        {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view_job, viewGroup, false);
            viewHolder = new JobsViewHolder(v);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(JobsViewHolder holder, int i)
    {
        // The loader row only toggles its visibility; INVISIBLE keeps its space in the list
        // instead of collapsing it.
        if (i == getBasicItemCount() && holder.getItemViewType() == 1)
        {
            holder.cardView.setVisibility(moreToLoad ? View.VISIBLE : View.INVISIBLE);
        }
        else
        {
            Resources resources = context.getResources();

            final JobsDTO dto = jobs.get(i);

            holder.poster.setText(dto.getCompany());
            holder.title.setText(dto.getTitle());
            holder.location.setText(dto.getLocation());

            // Three exact, case-sensitive values are swapped for localized strings; any other
            // value is shown unchanged.
            String type = dto.getType();
            if (type.equals("Freelance"))
            {
                type = resources.getString(R.string.job_type_freelance);
            }
            else if (type.equals("Full Time"))
            {
                type = resources.getString(R.string.job_type_full_time);
            }
            else if (type.equals("Internship"))
            {
                type = resources.getString(R.string.job_type_internship);
            }

            // Joins the relative age and the type inside one pair of parentheses.
            holder.time.setText("(" + convert_date(dto.getPosted_on()) + " , " + type + ")");
            // GONE removes the marker and its space when the user has not applied.
            holder.applied.setVisibility((dto.isHasApplied()) ? View.VISIBLE : View.GONE);

            // The listener captures this bind's dto; after the list changes, a rebind installs a
            // new listener.
            holder.cardView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    handleListItemClick(dto);
                }
            });

        }
    }

    private void handleListItemClick(JobsDTO dto)
    {
        String job_id = dto.getId();
        BehanceActivityLauncher.launchJobDetailsActivity(context, job_id);
    }

    /**
     * Turns a posting time in epoch seconds into a localized relative label. The age in seconds
     * picks one unit by threshold: under a minute, hour, day, week, 30.5-day month or 365-day
     * year, else years. Minutes are truncated, while every larger unit is rounded to the nearest
     * whole by adding half a unit before dividing. Each unit has a singular string that is used
     * when the count is 1.
     */
    private String convert_date(long postedTime)
    {
        String timeDisplayStr = "";

        try
        {
            long currentTimeSeconds = System.currentTimeMillis() / 1000; // Divide by 1000
                                                                         // to convert
                                                                         // from
                                                                         // milisec to sec
            long differenceInSeconds = currentTimeSeconds - postedTime;

            // Unit lengths in seconds: 60, 3600, 86400, 604800, 2635200 for a 30.5-day month, and
            // 31536000 for a year.
            double minute = 60.0;
            double hour = minute * 60.0;
            double day = hour * 24.0;
            double week = day * 7.0;
            double month = day * 30.5;
            double year = day * 365.0;

            Resources resources = context.getResources();
            String formatString = "";
            // A posting time in the future gives a negative difference, so it also lands here.
            if (differenceInSeconds < minute)
            {
                timeDisplayStr = resources.getString(R.string.jobs_item_updated_just_now);
            }
            else if (differenceInSeconds < hour)
            {
                // Truncates; e.g. 119 s gives 1 and selects the singular minute string.
                int diffInMinutes = (int) (differenceInSeconds / minute);

                formatString = resources.getString(R.string.jobs_item_updated_minutes_ago);
                if (diffInMinutes == 1)
                {
                    formatString = resources.getString(R.string.jobs_item_updated_minute_ago);
                }

                timeDisplayStr = String.format(formatString, diffInMinutes);
            }
            else if (differenceInSeconds < day)
            {
                // E.g. 5400 s gives (5400 + 1800) / 3600 = 2.0, so 2 hours; 4000 s gives about
                // 1.6, so 1 hour with the singular string.
                int diffInHours = (int) ((differenceInSeconds + (hour / 2.0)) / hour); // Add
                                                                                       // 1/2
                                                                                       // half
                                                                                       // of
                                                                                       // the
                                                                                       // hour
                                                                                       // to
                                                                                       // round
                                                                                       // off

                formatString = resources.getString(R.string.jobs_item_updated_hours_ago);
                if (diffInHours == 1)
                {
                    formatString = resources.getString(R.string.jobs_item_updated_hour_ago);
                }

                timeDisplayStr = String.format(formatString, diffInHours);
            }
            else if (differenceInSeconds < week)
            {
                // E.g. 90000 s (25 h) gives (90000 + 43200) / 86400 ≈ 1.54, so 1 day; ages just
                // under a week can round up to 7 days.
                int diffInDays = (int) ((differenceInSeconds + (day / 2.0)) / day);

                formatString = resources.getString(R.string.jobs_item_updated_days_ago);
                if (diffInDays == 1)
                {
                    formatString = resources.getString(R.string.jobs_item_updated_day_ago);
                }

                timeDisplayStr = String.format(formatString, diffInDays);
            }
            else if (differenceInSeconds < month)
            {
                // E.g. 29 days gives (29 + 3.5) / 7 ≈ 4.64, so 4 weeks.
                int diffInWeeks = (int) ((differenceInSeconds + (week / 2.0)) / week);

                formatString = resources.getString(R.string.jobs_item_updated_weeks_ago);
                if (diffInWeeks == 1)
                {
                    formatString = resources.getString(R.string.jobs_item_updated_week_ago);
                }

                timeDisplayStr = String.format(formatString, diffInWeeks);
            }
            else if (differenceInSeconds < year)
            {
                // E.g. 360 days gives (360 + 15.25) / 30.5 ≈ 12.3, so 12 months.
                int diffInMonths = (int) ((differenceInSeconds + (month / 2.0)) / month);

                formatString = resources.getString(R.string.jobs_item_updated_months_ago);
                if (diffInMonths == 1)
                {
                    formatString = resources.getString(R.string.jobs_item_updated_month_ago);
                }

                timeDisplayStr = String.format(formatString, diffInMonths);
            }
            else
            {
                // E.g. 550 days gives (550 + 182.5) / 365 ≈ 2.01, so 2 years.
                int diffInYears = (int) ((differenceInSeconds + (year / 2.0)) / year);

                formatString = resources.getString(R.string.jobs_item_updated_years_ago);
                if (diffInYears == 1)
                {
                    formatString = resources.getString(R.string.jobs_item_updated_year_ago);
                }

                timeDisplayStr = String.format(formatString, diffInYears);
            }

        }
        catch (Exception e)
        {
        }

        // If anything in the try block throws, the label returned stays empty.
        return timeDisplayStr;
    }

    /**
     * Redraws only the loader row, whose position equals the job count.
     */
    public void setMoreToLoad(boolean moreToLoad)
    {
        this.moreToLoad = moreToLoad;
        notifyItemChanged(getBasicItemCount());
    }

    private int getBasicItemCount()
    {
        return jobs.size();
    }

    @Override
    public int getItemCount()
    {
        // So even an empty job list has one row, the loader at position 0.
        return getBasicItemCount() + 1; // add one for load more card
    }

    @Override
    public int getItemViewType(int position)
    {
        // The row right after the last job is the loader; onCreateViewHolder and onBindViewHolder
        // both branch on this value.
        return (position == getBasicItemCount()) ? 1 : 0;
    }

    public void setJobs(List<JobsDTO> jobs)
    {
        this.jobs = jobs;
        // A full redraw is needed because the loader card's position moves with the new list size.
        notifyDataSetChanged();
    }
}
