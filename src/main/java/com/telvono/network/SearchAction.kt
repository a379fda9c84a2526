package com.telvono.network

/**
 * What a search looks for. Its name travels as the intent action and in saved state, and value()
 * reads it back.
 */
enum class SearchAction {
    SEARCH_PROJECT,
    SEARCH_PEOPLE,
    SEARCH_TEAMS,
    SEARCH_COLLECTIONS,
    SEARCH_IMAGES,
    SEARCH_JOB,
    SEARCH_WIP;

    companion object {
        /**
         * The action named by [name]; a null or unknown name gives [defaultAction].
         */
        @JvmStatic
        fun value(name: String?, defaultAction: SearchAction): SearchAction =
            entries.firstOrNull { it.name == name } ?: defaultAction
    }
}
