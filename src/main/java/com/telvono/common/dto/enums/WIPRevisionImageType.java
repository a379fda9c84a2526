/*
 * Keys under which a work-in-progress revision stores each image variant.
 */
package com.telvono.common.dto.enums;

public enum WIPRevisionImageType {
    THUMBNAIL_SM, THUMBNAIL, NORMAL_RESOLUTION, HIGH_DEFINITION
}
