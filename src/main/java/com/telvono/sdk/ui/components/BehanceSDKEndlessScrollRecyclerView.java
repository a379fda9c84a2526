package com.telvono.sdk.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.listeners.BehanceSDKEndlessRecyclerOnScrollListener;
import com.telvono.sdk.listeners.IBehanceSDKEndlessScrollRecyclerViewListener;

/**
 * A RecyclerView that reports when scrolling reaches the end of its list, through a listener set
 * by setCallbackListener. The scroll listener is created only by setupScrollListener, and it reads
 * mListener at event time, so the two setters may be called in either order.
 */
public class BehanceSDKEndlessScrollRecyclerView
    extends RecyclerView
{

    /**
     * Receives end-of-scroll events; when it is null, events are dropped.
     */
    public IBehanceSDKEndlessScrollRecyclerViewListener mListener;

    /**
     * Most recent listener created by setupScrollListener.
     */
    public BehanceSDKEndlessRecyclerOnScrollListener mScrollListener;

    public BehanceSDKEndlessScrollRecyclerView( Context context )
    {
        super( context );
    }

    public BehanceSDKEndlessScrollRecyclerView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }

    public BehanceSDKEndlessScrollRecyclerView( Context context, AttributeSet attrs, int defStyle )
    {
        super( context, attrs, defStyle );
    }

    /**
     * Each call adds a new scroll listener bound to the given layout manager; listeners added by
     * earlier calls stay attached.
     */
    public final void setupScrollListener( LinearLayoutManager layoutManager )
    {
        mScrollListener = new BehanceSDKEndlessRecyclerOnScrollListener( layoutManager )
        {
            @Override
            public void onEndReached( int page )
            {
                if( mListener != null )
                {
                    mListener.onEndOfScrollReached();
                }
            }
        };
        addOnScrollListener( mScrollListener );
    }


    /**
     * May be called before or after setupScrollListener.
     */
    public void setCallbackListener( IBehanceSDKEndlessScrollRecyclerViewListener listener )
    {
        this.mListener = listener;
    }
}
