/*
 * Names three fixed category kinds that carry no data of their own.
 */
package com.telvono.network.discover.ui

enum class CategoryType {
    FIELD_TYPE, TOOL_TYPE, BEST_OF_BEHANCE
}
