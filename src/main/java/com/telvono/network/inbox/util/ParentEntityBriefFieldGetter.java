/*
 * Kotlin no-argument getter that reads a title from a recent-threads parent entity, taking the job
 * item title for variant 0 and the freelance brief title for any other variant.
 */
package com.telvono.network.inbox.util;

import com.telvono.behancefoundation.FetchRecentThreadsQuery;

import kotlin.jvm.functions.Function0;

public final class ParentEntityBriefFieldGetter implements Function0 {
    /**
     * 0 selects the job item view, and every other value, such as 1, selects the freelance brief
     * view.
     */
    public final int variant;
    public final FetchRecentThreadsQuery.ParentEntity entity;

    public ParentEntityBriefFieldGetter(FetchRecentThreadsQuery.ParentEntity parentEntity, int variant) {
        this.variant = variant;
        this.entity = parentEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                FetchRecentThreadsQuery.ParentEntity parentEntity = this.entity;
                FetchRecentThreadsQuery.AsJobItem asJobItem;
                // A null entity and an entity that is not a job item both yield null instead of
                // throwing.
                if (parentEntity == null || (asJobItem = parentEntity.getAsJobItem()) == null) {
                    return null;
                }
                return asJobItem.getTitle();
            default:
                FetchRecentThreadsQuery.ParentEntity parentEntity2 = this.entity;
                FetchRecentThreadsQuery.AsFreelanceBriefPublicInfo asFreelanceBriefPublicInfo;
                if (parentEntity2 == null || (asFreelanceBriefPublicInfo = parentEntity2.getAsFreelanceBriefPublicInfo()) == null) {
                    return null;
                }
                return asFreelanceBriefPublicInfo.getTitle();
        }
    }
}
