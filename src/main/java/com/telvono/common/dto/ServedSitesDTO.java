package com.telvono.common.dto;

/**
 * A site served from Behance, shown as a gallery.
 */
public class ServedSitesDTO extends AbstractCuratedGalleryDTO {
}
