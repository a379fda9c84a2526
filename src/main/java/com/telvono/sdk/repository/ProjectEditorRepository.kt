/*
 * Declares an empty repository class with a companion object that has no members.
 */
package com.telvono.sdk.repository

class ProjectEditorRepository {

    companion object
}
