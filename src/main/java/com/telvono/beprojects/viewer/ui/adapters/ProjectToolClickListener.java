/*
 * Turns a click on a project tool into a ProjectToolModel and passes it to the click listener held
 * by the tool adapter. The mode fixed at construction only decides whether the model carries the
 * synonym's icon URL: mode 0 includes it, and any other value leaves that argument at its default.
 * In both modes the tool's id string is parsed to an Integer, a null synonym yields null titles,
 * and nothing happens after building the model when the adapter has no listener.
 */
package com.telvono.beprojects.viewer.ui.adapters;

import android.view.View;

import com.telvono.behancefoundation.data.project.ProjectTool;
import com.telvono.behancefoundation.data.live.Synonym;
import com.telvono.beprojects.viewer.data.ProjectToolModel;

public final class ProjectToolClickListener implements View.OnClickListener {
    /**
     * Selects the model shape: 0 builds it with the icon URL, any other value builds it without.
     */
    public final int mode;
    public final ProjectTool tool;
    public final ProjectToolAdapter toolAdapter;

    public ProjectToolClickListener(ProjectTool projectTool, ProjectToolAdapter projectToolAdapter, int mode) {
        this.mode = mode;
        this.tool = projectTool;
        this.toolAdapter = projectToolAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ProjectTool tool = this.tool;
                String id = tool.getId();
                // A null id becomes a null toolId; "42" becomes 42, while a non-numeric id makes
                // parseInt throw NumberFormatException out of onClick.
                Integer toolId = id != null ? Integer.valueOf(Integer.parseInt(id)) : null;
                String title = tool.getTitle();
                Synonym synonym = tool.getSynonym();
                String synonymTitle = synonym != null ? synonym.getTitle() : null;
                // The synonym is fetched a second time and null-checked again, so a null synonym
                // gives both a null title and a null icon URL.
                Synonym iconSynonym = tool.getSynonym();
                String iconUrl = iconSynonym != null ? iconSynonym.getIconUrl() : null;
                ProjectToolModel projectToolModel = new ProjectToolModel(toolId, title, synonymTitle, iconUrl);
                // This only dereferences the adapter's LOG field and writes nothing.
                ProjectToolAdapter.LOG.getClass();
                // The listener is read from the adapter at click time, so one attached after this
                // object was made is still used.
                ProjectToolAdapter.ToolClickedListener toolClickedListener = this.toolAdapter.listener;
                if (toolClickedListener != null) {
                    toolClickedListener.onToolClicked(projectToolModel);
                    return;
                }
                return;
            default:
                ProjectTool pillTool = this.tool;
                String pillId = pillTool.getId();
                // Same parsing as mode 0: a null id gives null, and a non-numeric id throws.
                Integer pillToolId = pillId != null ? Integer.valueOf(Integer.parseInt(pillId)) : null;
                String pillTitle = pillTool.getTitle();
                Synonym pillSynonym = pillTool.getSynonym();
                String pillSynonymTitle = pillSynonym != null ? pillSynonym.getTitle() : null;
                // The icon argument is left to its default value
                ProjectToolModel projectToolModel2 = new ProjectToolModel(pillToolId, pillTitle, pillSynonymTitle);
                ProjectToolAdapter.LOG.getClass();
                ProjectToolAdapter.ToolClickedListener toolClickedListener2 = this.toolAdapter.listener;
                if (toolClickedListener2 != null) {
                    toolClickedListener2.onToolClicked(projectToolModel2);
                    return;
                }
                return;
        }
    }
}
