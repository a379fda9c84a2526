/*
 * Declares a class with no members and an empty companion object.
 */
package com.telvono.beprojects.utils

class BehanceProjectEditorEmbedUtils {
    companion object
}
