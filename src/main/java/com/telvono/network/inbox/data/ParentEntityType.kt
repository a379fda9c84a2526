package com.telvono.network.inbox.data

import com.telvono.behancefoundation.type.JobType

/** What a thread was started from: a full-time job, a freelance job, or a freelance brief. */
enum class ParentEntityType {
    JOB_ITEM_FULLTIME,
    JOB_ITEM_FREELANCE,
    FREELANCE_BRIEF;

    companion object {
        /**
         * The type of a thread's parent entity from its GraphQL typename; a job item is freelance
         * only when its job type says so. Null for any other or missing parent.
         */
        fun fromTypename(typename: String?, jobType: JobType?): ParentEntityType? = when (typename) {
            "FreelanceBriefPublicInfo" -> FREELANCE_BRIEF
            "JobItem" -> if (jobType == JobType.FREELANCE) JOB_ITEM_FREELANCE else JOB_ITEM_FULLTIME
            else -> null
        }
    }
}
