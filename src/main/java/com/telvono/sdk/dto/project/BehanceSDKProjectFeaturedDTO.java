/*
 * Project-level alias of BehanceSDKFeaturedDTO that adds no fields or methods.
 */
package com.telvono.sdk.dto.project;

import com.telvono.sdk.dto.search.BehanceSDKFeaturedDTO;

public class BehanceSDKProjectFeaturedDTO extends BehanceSDKFeaturedDTO
{

}
