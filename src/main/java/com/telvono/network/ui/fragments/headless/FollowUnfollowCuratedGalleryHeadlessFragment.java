/*
 * Applies the outcome of a follow or unfollow request for one curated gallery to the adapter that
 * shows it, and records it in analytics. Each result carries the row position and gallery it was
 * made for. A row is changed only while the adapter still holds that gallery at that position, so
 * a reordered or shortened list is never edited in the wrong place.
 */
package com.telvono.network.ui.fragments.headless;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel;
import com.telvono.common.dto.AbstractGalleryDTO;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.params.FollowUnFollowCuratedGalleryAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IFollowUnFollowCuratedGalleryAsyncTaskListener;
import com.telvono.network.ui.adapters.CuratedGalleryRecyclerViewAdapter;

import java.util.HashMap;

public class FollowUnfollowCuratedGalleryHeadlessFragment extends Fragment implements IFollowUnFollowCuratedGalleryAsyncTaskListener {
    /**
     * Set from outside; while it is null, results only reach analytics.
     */
    public CuratedGalleryRecyclerViewAdapter adapter;

    public interface Callbacks {
    }

    @Override
    public final void onFollowUnFollowCuratedGallerySuccess(Boolean wasFollowed, FollowUnFollowCuratedGalleryAsyncTaskParams result) {
        if (wasFollowed) {
            if (result.follow) {
                AnalyticsManager.trackGalleryFollowed(String.valueOf(result.gallery.id));
            } else {
                AnalyticsManager.trackGalleryUnfollowed(String.valueOf(result.gallery.id));
            }
        }
        if (this.adapter != null) {
            // Position and id must both match, e.g. a result for gallery 42 at position 3 is
            // ignored if row 3 now holds another gallery or the list has three rows or fewer.
            if (this.adapter.galleries.size() > result.position && ((AbstractGalleryDTO) this.adapter.galleries.get(result.position)).id == result.gallery.id) {
                ((AbstractGalleryDTO) this.adapter.galleries.get(result.position)).following = result.follow;
                this.adapter.notifyItemChanged(result.position);
            }
        }
    }

    @Override
    public final void onFollowUnFollowCuratedGalleryFailure(Exception exception, FollowUnFollowCuratedGalleryAsyncTaskParams result) {
        HashMap<String, String> extraParams = new HashMap<>();
        extraParams.put("gallery_id", String.valueOf(result.gallery.id));
        if (result.follow) {
            AnalyticsManager.logError(AnalyticsErrorType.FOLLOW_GALLERY_ERROR, exception.getMessage(), extraParams, BehanceLoggerLevel.ERROR);
        } else {
            AnalyticsManager.logError(AnalyticsErrorType.UNFOLLOW_GALLERY_ERROR, exception.getMessage(), extraParams, BehanceLoggerLevel.ERROR);
        }
        // On failure the row's following flag is set to the opposite of the requested state, e.g.
        // a failed follow leaves following false. A short toast, built from a string resource and
        // the gallery name, tells the user. The adapter's activity serves as the Context for both.
        if (this.adapter != null && this.adapter.galleries.size() > result.position && ((AbstractGalleryDTO) this.adapter.galleries.get(result.position)).id == result.gallery.id) {
            String errorMessage;
            boolean follow = result.follow;
            Context context = this.adapter.activity;
            if (follow) {
                errorMessage = context.getResources().getString(2132084228, result.gallery.name);
            } else {
                errorMessage = context.getResources().getString(2132084230, result.gallery.name);
            }
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
            ((AbstractGalleryDTO) this.adapter.galleries.get(result.position)).following = !result.follow;
            this.adapter.notifyItemChanged(result.position);
        }
    }
}
