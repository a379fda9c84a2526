package com.telvono.common.dto;

/**
 * A site that featured a project.
 */
public class ProjectFeaturedDTO extends FeaturedDTO {
}
