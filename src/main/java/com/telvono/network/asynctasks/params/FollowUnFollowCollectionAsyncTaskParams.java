/*
 * Bundles one follow or unfollow request for a collection. It holds the collection object, a
 * boolean that alone tells the two directions apart, and an int position, all set by the caller
 * and read back later.
 */
package com.telvono.network.asynctasks.params;

import com.telvono.common.dto.BehanceCollectionDTO;

public class FollowUnFollowCollectionAsyncTaskParams extends AbstractAsyncTaskParams {

    private BehanceCollectionDTO collectionDTO;
    private boolean followCollection;
    /**
     * This defaults to 0 and is stored as given, with no range check.
     */
    private int pos;

    public BehanceCollectionDTO getCollectionDTO() {
        return collectionDTO;
    }

    public void setCollectionDTO(BehanceCollectionDTO collectionDTO) {
        this.collectionDTO = collectionDTO;
    }

    public boolean isFollowCollection() {
        return followCollection;
    }

    public void setFollowCollection(boolean followCollection) {
        this.followCollection = followCollection;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
