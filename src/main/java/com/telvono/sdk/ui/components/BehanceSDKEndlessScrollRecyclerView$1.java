/*
 * A scroll listener built on a StaggeredGridLayoutManager that forwards each end-of-list event to
 * the listener currently set on the owning recycler view.
 */
package com.telvono.sdk.ui.components;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telvono.sdk.listeners.BehanceSDKEndlessRecyclerOnScrollListener;
import com.telvono.sdk.listeners.IBehanceSDKEndlessScrollRecyclerViewListener;

class BehanceSDKEndlessScrollRecyclerView$1 extends BehanceSDKEndlessRecyclerOnScrollListener
{

    /**
     * The owning view; its mListener is read at each event, so a listener set later still receives
     * calls.
     */
    public final BehanceSDKEndlessScrollRecyclerView recyclerView;

    /**
     * The page number is ignored, and no call is made when the view has no listener.
     */
    @Override
    public final void onEndReached( int page )
    {
        IBehanceSDKEndlessScrollRecyclerViewListener listener = recyclerView.mListener;
        if( listener != null )
        {
            listener.onEndOfScrollReached();
        }
    }

    public BehanceSDKEndlessScrollRecyclerView$1( BehanceSDKEndlessScrollRecyclerView recyclerview, StaggeredGridLayoutManager layoutmanager )
    {
        super( layoutmanager );
        recyclerView = recyclerview;
    }
}
