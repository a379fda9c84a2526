/*
 * Fragment that shows an error message in its "blurb" text view. A message can be pushed directly
 * with showErrorMessage, or queued as a string resource ID in pendingErrorStringId before the view
 * exists. In that case onViewCreated resolves the ID, shows the message once and clears the queue.
 * The text view is looked up in the container saved by onCreateView, so messages are ignored until
 * that method has run.
 */
package com.adobe.creativesdk.foundation.internal.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class AdobeAuthErrorViewFragment extends Fragment {
    /**
     * -1 means nothing is queued; any other value is read as a string resource ID.
     */
    public int pendingErrorStringId = -1;
    public ViewGroup container = null;

    /**
     * Once the container is set, a null message raises NullPointerException.
     */
    public final void showErrorMessage(String message) {
        if (this.container != null) {
            ((TextView) this.container.findViewById(R.id.blurb)).setText(message.toCharArray(), 0, message.length());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager adds the view to the container itself.
        View view = inflater.inflate(R.layout.csdk_authui_errorfragment, container, false);
        this.container = container;
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.pendingErrorStringId != -1) {
            showErrorMessage(getString(this.pendingErrorStringId));
            // Cleared so that a later onViewCreated for a recreated view does not show the same
            // message again.
            this.pendingErrorStringId = -1;
        }
    }
}
