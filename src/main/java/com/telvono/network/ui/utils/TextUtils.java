package com.telvono.network.ui.utils;

import android.content.res.Resources;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;

import java.util.List;

/**
 * Texts shown in the project and message lists: who owns a project, and how long ago something
 * was updated.
 */
public final class TextUtils {

    private TextUtils() {
    }

    /**
     * The owner's display name for a single owner; for several owners, or none, the shared
     * multiple-owners text.
     */
    public static String getOwnersString(Resources resources, List<BehanceUserDTO> owners) {
        if (owners != null && owners.size() == 1) {
            return owners.get(0).getDisplayName();
        }
        return resources.getString(R.string.project_grid_item_adapter_author_name_multiple_owners);
    }

    /**
     * How long ago the time given in seconds was, in the largest whole unit, rounded to the
     * nearest one.
     */
    public static String getMessageUpdateTimeDisplayStr(long timestamp, Resources resources) {
        double diffInSeconds = System.currentTimeMillis() / 1000L - timestamp;
        if (diffInSeconds < 60.0) {
            return resources.getString(R.string.mins_ago);
        } else if (diffInSeconds < 3600.0) {
            return String.format(resources.getString(R.string.ago), (int) ((diffInSeconds + 30.0) / 60.0));
        } else if (diffInSeconds < 86400.0) {
            return String.format(resources.getString(R.string.hours_ago), (int) ((diffInSeconds + 1800.0) / 3600.0));
        } else if (diffInSeconds < 604800.0) {
            return String.format(resources.getString(R.string.days_ago), (int) ((diffInSeconds + 43200.0) / 86400.0));
        } else if (diffInSeconds < 2635200.0) {
            return String.format(resources.getString(R.string.weeks_ago), (int) ((diffInSeconds + 302400.0) / 604800.0));
        } else if (diffInSeconds < 31536000.0) {
            return String.format(resources.getString(R.string.months_ago), (int) ((diffInSeconds + 1317600.0) / 2635200.0));
        }
        return String.format(resources.getString(R.string.years_ago), (int) ((diffInSeconds + 15768000.0) / 31536000.0));
    }
}
