package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * AssetsListView is an abstract class that presents a list of assets.
 * Contains abstract method to return a view that it populated with a list of assets.
 *
 */
public abstract class AssetsListView {


    /**
     * The context from which it is created
     */
    public final Context context;

    /**
     * A weak reference to the protocol delegate which handles call backs
     */
    public WeakReference delegateRef;


    /**
     * Constructs an AssetsListView object.
     *
     * @param context the Android context from which the AssetsListView is created
     */
    public AssetsListView(Context context) {
        // delegateRef stays null until setFragment is called.
        this.context = context;
    }

    public class InstanceState {
    }

    /**
     * Sets the empty state of the list
     *
     * @param isEmpty indicates whether the list is empty or not
     */
    public final void setEmptyStateVisible(boolean isEmpty) {
        // Needs a non-null container view. The view with this id must be a RelativeLayout or the
        // cast throws. If it is absent, nothing changes.
        View emptyLayout = (RelativeLayout) this.getContainerView().findViewById(2131427931);
        if (emptyLayout != null) {
            if (isEmpty) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Returns the host activity of the delegate the manages
     * this list
     *
     * @return The host activity of the delegate managing the list
     */
    public final FragmentActivity getHostActivity() {
        // Null when no fragment was set or the weakly held fragment has been collected.
        FragmentActivity activity = null;
        if (this.delegateRef != null) {
            IAdobeAssetContainerListViewDelegate delegate = (IAdobeAssetContainerListViewDelegate) this.delegateRef.get();
            if (delegate != null) {
                activity = delegate.getHostActivity();
            }
        }

        return activity;
    }

    /**
     * This method sets the fragment that will handle delegate/callback methods
     *
     * @param fragment The {@link AssetViewFragment} which needs to be set
     */
    public final void setFragment(AssetViewFragment fragment) {
        // Held weakly so the list does not keep the fragment alive. Readers cast the referent to
        // IAdobeAssetContainerListViewDelegate, so the fragment must implement it.
        this.delegateRef = new WeakReference<Object>(fragment);
    }



    /**
     * Gets the container view in which the list view is  presented
     *
     * @return The view to be added to the parent view controller
     */
    public abstract View getContainerView();

    public abstract void refreshItems();

    public abstract void clearItems();

    /**
     * To preserve the user interface state, preserves the instance state of the
     * list contained by the view
     *
     * @return the saved instance state
     */
    public abstract InstanceState createInstanceState();


    /**
     * Restore the instance state of the list contained by the view
     *
     * @param state The last saved instance state
     */
    public abstract void restoreInstanceState(InstanceState state);

    public abstract void releaseViews();


    /**
     * Adds bottomOffset pixels below the last item only. With 10 items and an offset of 48,
     * position 9 gets 48 at the bottom and all others get 0.
     */
    public class RecyclerViewBottomOffsetDecoration extends RecyclerView.ItemDecoration
    {
        public final int bottomOffset;

        public RecyclerViewBottomOffsetDecoration(int bottomOffset){
            this.bottomOffset = bottomOffset;
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state){

            // Whatever the superclass sets is overwritten by both branches below.
            super.getItemOffsets(outRect, view, parent, state);
            int itemCount = state.getItemCount();
            int currentPosition = parent.getChildAdapterPosition(view);
            if(itemCount > 0 && currentPosition == itemCount -1)
            {
                outRect.set(0,0,0,bottomOffset);
            } else {
                outRect.set(0,0,0,0);
            }
        }
    }

}
