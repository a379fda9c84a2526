/*
 * Groups an id with the projects and actions of one activity entry. Both lists are made on the
 * first add, and the getters return an immutable empty list until then.
 */
package com.telvono.network.dto;

import com.telvono.common.dto.ProjectDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserActivityItemDTO {

    private String id;
    private List<ProjectDTO> projects;
    private List<UserActivityItemActionDTO> actions;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<UserActivityItemActionDTO> getActions() {
        return actions != null ? actions : Collections.<UserActivityItemActionDTO> emptyList();
    }

    /**
     * Creates the list even when value is null, so getActions returns the live list after this
     * call. A null value simply adds nothing.
     */
    public void addActions(List<UserActivityItemActionDTO> value) {
        if (actions == null) {
            actions = new ArrayList<UserActivityItemActionDTO>();
        }
        if (value != null) {
            actions.addAll(value);
        }
    }

    public ProjectDTO getProject() {
        // Gives the first project, or null when none has been added; for example, after
        // addProject(a) and then addProject(b), it returns a.
        return projects != null && projects.size() > 0 ? projects.get(0) : null;
    }

    public List<ProjectDTO> getProjects() {
        return projects == null ? Collections.<ProjectDTO> emptyList() : projects;
    }

    public void addProject(ProjectDTO value) {
        if (projects == null) {
            projects = new ArrayList<ProjectDTO>();
        }
        projects.add(value);
    }

    public void addProjects(List<ProjectDTO> values) {
        if (projects == null) {
            projects = new ArrayList<ProjectDTO>();
        }
        projects.addAll(values);
    }

}
