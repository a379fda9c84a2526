package com.telvono.common.dto;

/**
 * An organization whose projects are shown as a gallery.
 */
public class OrganizationDTO extends AbstractCuratedGalleryDTO {
}
