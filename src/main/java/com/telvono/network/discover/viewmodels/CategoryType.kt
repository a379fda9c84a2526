/*
 * Lists the three category kinds: field type, tool type and a best-of type.
 */
package com.telvono.network.discover.viewmodels

enum class CategoryType {
    FIELD_TYPE,
    TOOL_TYPE,
    BEST_OF_BEHANCE
}
