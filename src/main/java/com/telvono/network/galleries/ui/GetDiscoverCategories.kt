/*
 * Wraps a GalleryWebService and adds no members of its own.
 */
package com.telvono.network.galleries.ui

import com.telvono.beprojects.viewer.webservices.GalleryWebService

class GetDiscoverCategories(val galleryWebService: GalleryWebService)
