/*
 * Maps short milestone labels to their UserMilestoneType values, with one map for earnings and one
 * for freelance job counts.
 */
package com.telvono.network.constants

import com.telvono.behancefoundation.type.UserMilestoneType

/**
 * Lookups need the exact label text: "2.5k" finds EARNINGS_2500, while "2500" finds nothing and
 * get returns null.
 */
val EARNINGS_MILESTONES = mapOf(
    "500" to UserMilestoneType.EARNINGS_500,
    "1k" to UserMilestoneType.EARNINGS_1000,
    "2.5k" to UserMilestoneType.EARNINGS_2500,
    "5k" to UserMilestoneType.EARNINGS_5000,
    "10k" to UserMilestoneType.EARNINGS_10000,
    "25k" to UserMilestoneType.EARNINGS_25000,
    "50k" to UserMilestoneType.EARNINGS_50000,
    "100k" to UserMilestoneType.EARNINGS_100000,
    "200k" to UserMilestoneType.EARNINGS_200000,
    "500k" to UserMilestoneType.EARNINGS_500000
)

/**
 * Keys here are plain counts with no k suffix.
 */
val FREELANCE_JOB_MILESTONES = mapOf(
    "1" to UserMilestoneType.FREELANCE_JOB_1,
    "5" to UserMilestoneType.FREELANCE_JOB_5,
    "10" to UserMilestoneType.FREELANCE_JOB_10,
    "25" to UserMilestoneType.FREELANCE_JOB_25,
    "50" to UserMilestoneType.FREELANCE_JOB_50,
    "75" to UserMilestoneType.FREELANCE_JOB_75,
    "100" to UserMilestoneType.FREELANCE_JOB_100,
    "150" to UserMilestoneType.FREELANCE_JOB_150,
    "250" to UserMilestoneType.FREELANCE_JOB_250,
    "300" to UserMilestoneType.FREELANCE_JOB_300
)
