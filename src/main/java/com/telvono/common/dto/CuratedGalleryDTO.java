package com.telvono.common.dto;

/**
 * A gallery curated by Behance.
 */
public class CuratedGalleryDTO extends AbstractCuratedGalleryDTO {
}
