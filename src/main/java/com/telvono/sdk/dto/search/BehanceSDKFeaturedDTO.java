package com.telvono.sdk.dto.search;

import com.telvono.common.dto.FeaturedDTO;

/**
 * The SDK's name for a feature entry (the site, date and link on which a project or user was
 * featured); it is the app's FeaturedDTO.
 */
public class BehanceSDKFeaturedDTO extends FeaturedDTO {
}
