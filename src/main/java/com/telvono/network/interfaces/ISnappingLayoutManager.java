package com.telvono.network.interfaces;

/**
 * A layout manager that tells SnappingRecyclerView where a fling or a released drag should settle.
 */
public interface ISnappingLayoutManager {

    /** The position a fling at this velocity settles on. */
    int getPositionForVelocity(int velocityX, int velocityY);

    /** The position a released drag settles on. */
    int getFixScrollPos();
}
