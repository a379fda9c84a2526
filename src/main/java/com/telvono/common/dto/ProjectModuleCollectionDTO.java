/*
 * Holds a collection module's images in the order they are added, and its display type. The parser
 * appends one component for each object in the module's components and sets the type from its
 * collection_type.
 */
package com.telvono.common.dto;

import com.telvono.common.dto.enums.ProjectCollectionModuleType;

import java.util.ArrayList;
import java.util.List;

/**
 * A media collection module: its images, shown as a grid or a slideshow.
 */
public class ProjectModuleCollectionDTO extends AbstractProjectModuleDTO {
    /**
     * Final and returned live, so callers see every later add; duplicates are kept.
     */
    private final List<ProjectModuleCollectionComponentDTO> collectionComponents = new ArrayList<>();
    private ProjectCollectionModuleType collectionType;

    public List<ProjectModuleCollectionComponentDTO> getCollectionComponents() {
        return collectionComponents;
    }

    public void addCollectionComponent(ProjectModuleCollectionComponentDTO component) {
        collectionComponents.add(component);
    }

    public ProjectCollectionModuleType getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(ProjectCollectionModuleType collectionType) {
        this.collectionType = collectionType;
    }
}
