package com.telvono.sdk.project.modules;

/**
 * What a module of a project being published holds: an image of the device, an asset of the
 * Creative Cloud, or an embed.
 */
public enum ProjectModuleTypes {
    IMAGE,
    CREATIVECLOUD_ASSET,
    EMBED
}
