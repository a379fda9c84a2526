package com.telvono.belive.adobe.models.mapper

import com.telvono.belive.adobe.models.BeLiveVideoMapper
import com.telvono.belive.adobe.models.response.AdobeBroadcastingResponse
import com.telvono.belive.adobe.models.viewItem.LiveVideo

/**
 * Maps AdobeBroadcastingResponse to LiveVideo and declares no members of its own.
 */
class AdobeBroadcastingResponseMapper : BeLiveVideoMapper<AdobeBroadcastingResponse, LiveVideo>
