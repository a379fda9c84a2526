/*
 * Retained fragment that keeps album-loading state for an image selector dialog, storing loaded
 * albums across dialog recreation and forwarding results to the dialog only while it is attached.
 */
package com.telvono.sdk.fragments.headless;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetAlbumsTaskListener;
import com.telvono.sdk.ui.fragments.BehanceSDKImageSelectorDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class BehanceSDKImageSelectorHeadlessFragment extends Fragment implements IBehanceSDKGetAlbumsTaskListener {

    /**
     * True while a load is in progress; both callbacks reset it.
     */
    public boolean loading = false;

    public BehanceSDKImageSelectorDialogFragment dialogFragment;

    public ArrayList albums;

    public BehanceSDKImageSelectorHeadlessFragment() {
        super();
        setRetainInstance(true);
    }

    public interface Callbacks {
    }

    @Override
    public final void onAlbumsLoaded(List albums) {
        if (albums != null) {
            // A null result keeps the previous albums; a non-null one replaces them completely,
            // even when empty.
            if (this.albums == null) {
                this.albums = new ArrayList();
            }
            this.albums.clear();
            this.albums.addAll(albums);
        }

        loading = false;
        // The dialog's albums are shown and its loading view hidden only when the dialog still has
        // an activity.
        if (dialogFragment != null) {
            if (dialogFragment.getActivity() != null) {
                dialogFragment.showAlbums();
                if (dialogFragment.loadingView != null) {
                    dialogFragment.loadingView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onAlbumsError(Exception e) {
        loading = false;
        if (dialogFragment != null) {
            // The error is passed on without an attached-activity check.
            dialogFragment.showAlbumsError(e);
        }
    }
}
