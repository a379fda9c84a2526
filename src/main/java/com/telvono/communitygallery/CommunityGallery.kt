/*
 * Declares a class whose only member is an empty companion object.
 */
package com.telvono.communitygallery

class CommunityGallery {
    companion object
}
