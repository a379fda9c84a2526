/*
 * Kotlin no-argument getter that reads a title from an inbox thread parent entity. Variants 0 and
 * 2 return the job item title, and 1 and every other value return the freelance brief title. Each
 * branch returns null when the entity or the chosen view of it is missing.
 */
package com.telvono.network.inbox.util;

import com.telvono.behancefoundation.fragment.InboxThreadFragment;

import kotlin.jvm.functions.Function0;

public final class ParentEntityJobFieldGetter implements Function0 {
    /**
     * Four branches exist but there are only two distinct results, so for example variant 3
     * behaves exactly like variant 1.
     */
    public final int variant;
    public final InboxThreadFragment.ParentEntity entity;

    public ParentEntityJobFieldGetter(InboxThreadFragment.ParentEntity parentEntity, int variant) {
        this.variant = variant;
        this.entity = parentEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                InboxThreadFragment.ParentEntity parentEntity = this.entity;
                InboxThreadFragment.AsJobItem asJobItem;
                // Null is returned both for a missing entity and for an entity that has no job
                // item view.
                if (parentEntity == null || (asJobItem = parentEntity.getAsJobItem()) == null) {
                    return null;
                }
                return asJobItem.getTitle();
            case 1:
                InboxThreadFragment.ParentEntity parentEntity2 = this.entity;
                InboxThreadFragment.AsFreelanceBriefPublicInfo asFreelanceBriefPublicInfo;
                if (parentEntity2 == null || (asFreelanceBriefPublicInfo = parentEntity2.getAsFreelanceBriefPublicInfo()) == null) {
                    return null;
                }
                return asFreelanceBriefPublicInfo.getTitle();
            case 2:
                InboxThreadFragment.ParentEntity parentEntity3 = this.entity;
                InboxThreadFragment.AsJobItem asJobItem2;
                if (parentEntity3 == null || (asJobItem2 = parentEntity3.getAsJobItem()) == null) {
                    return null;
                }
                return asJobItem2.getTitle();
            // Default also catches values outside 0 to 2, including negatives, and reads the brief
            // title.
            default:
                InboxThreadFragment.ParentEntity parentEntity4 = this.entity;
                InboxThreadFragment.AsFreelanceBriefPublicInfo asFreelanceBriefPublicInfo2;
                if (parentEntity4 == null || (asFreelanceBriefPublicInfo2 = parentEntity4.getAsFreelanceBriefPublicInfo()) == null) {
                    return null;
                }
                return asFreelanceBriefPublicInfo2.getTitle();
        }
    }
}
