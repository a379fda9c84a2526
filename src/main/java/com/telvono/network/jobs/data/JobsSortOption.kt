/*
 * Job listing sort orders, each paired with its API string.
 */
package com.telvono.network.jobs.data

enum class JobsSortOption(val apiValue: String) {
    BEST_MATCHES("best_match"),
    RECENTLY_POSTED("recent"),
    APPLICANTS_COUNT("applicants_count"),
    ;

    companion object
}
