package com.telvono.sdk.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.listeners.EndlessRecyclerOnScrollListener;

/**
 * The SDK's endless-list scroll listener: reports the next page as the end of the list being
 * reached.
 */
public abstract class BehanceSDKEndlessRecyclerOnScrollListener extends EndlessRecyclerOnScrollListener
{
    public BehanceSDKEndlessRecyclerOnScrollListener( RecyclerView.LayoutManager layoutManager )
    {
        super( layoutManager );
    }

    @Override
    public final void onLoadMore( int currentPage )
    {
        onEndReached( currentPage );
    }

    public abstract void onEndReached( int page );
}
