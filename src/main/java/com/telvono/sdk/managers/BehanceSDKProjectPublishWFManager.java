/*
 * Holds one shared project being assembled for publishing, reached through the static instance,
 * plus extra modules kept outside that project. Setting modules or a cover image creates the
 * project on first use, stores the value, and then calls the matching registered listeners
 * synchronously. Callers register listeners by adding them straight to the public lists.
 * getAllModules merges the project's modules with the extra ones into a fresh list.
 */
package com.telvono.sdk.managers;

import com.telvono.sdk.project.NewBehanceProject;
import com.telvono.sdk.project.modules.CoverImage;
import com.telvono.sdk.project.modules.ImageModule;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class BehanceSDKProjectPublishWFManager {
    
    public interface ProjectModuleChangeListener {

        void onModulesChanged(List modules);

        void onImageModuleChanged(ImageModule imageModule);
    }
    
    public interface CoverImageChangeListener {

        void onCoverImageChanged(CoverImage coverImage);
    }
    
    /**
     * Each element is cast to ProjectModuleChangeListener when notifyModuleListeners iterates, so
     * only such listeners belong here.
     */
    public final ArrayList projectModuleListeners;
    
    public final ArrayList coverImageListeners;
    
    public NewBehanceProject project;
    
    /**
     * May stay null; getAllModules appends these after the project's own modules.
     */
    public ArrayList extraModules;
    
    /**
     * Created eagerly, and the private constructor keeps any other instance from being made.
     */
    public static final BehanceSDKProjectPublishWFManager instance = new BehanceSDKProjectPublishWFManager();
    
    private BehanceSDKProjectPublishWFManager(){
        super();
    	projectModuleListeners = new ArrayList(2);    
    	coverImageListeners = new ArrayList(2);
    }    
    
    /**
     * A non-empty list creates the project if needed, replaces its modules and notifies listeners.
     * A null or empty list clears the modules and notifies only when a project already exists;
     * otherwise nothing happens.
     */
    public final void setProjectModules(List modules) {
    	NewBehanceProject project;
        
        if (modules != null && !modules.isEmpty()) {
        	if ((project = this.project) == null && (project = this.project) == null) {
        		this.project = new NewBehanceProject();
        	}
            this.project.setModules(modules);
            notifyModuleListeners();
        } else {
            
            if (this.project != null) {
                this.project.clearModules();
                notifyModuleListeners();
            }
            
        }
        
    }
    
    /**
     * Builds a new list on each call, with project modules first and then extra modules, so adding
     * to or removing from the result leaves both sources unchanged.
     */
    public final ArrayList getAllModules() {
    	ArrayList allModules = new ArrayList();
    	NewBehanceProject project;
    	ArrayList modules;
    	ArrayList extraModules;
    	
        if ((project = this.project) != null && !(modules = project.getModuleList()).isEmpty()) {
            allModules.addAll(modules);
        }
        if ((extraModules = this.extraModules) != null && !extraModules.isEmpty()) {
            allModules.addAll(this.extraModules);
        }
        return allModules;
    }
    
    /**
     * Returns null rather than an empty list while no project exists.
     */
    public final List getModules() {
        return (project == null) ? null : project.getModules();
    }
    
    /**
     * Reads project.getModules() again for each listener, so this must be called only after a
     * project exists.
     */
    public final void notifyModuleListeners() {
        for (ProjectModuleChangeListener listener: (ArrayList<ProjectModuleChangeListener>)this.projectModuleListeners) {
            listener.onModulesChanged(project.getModules());
        }
    }
    
    /**
     * Any value, null included, is passed to project.setCoverImage and then to each cover
     * listener, and the project is created first if none exists.
     */
    public final void setCoverImage(CoverImage coverImage) {
        if (project == null) {
            project = new NewBehanceProject();
        }
        project.setCoverImage(coverImage);
        ArrayList coverImageListeners = this.coverImageListeners;
        
        if (coverImageListeners != null) {
            for (CoverImageChangeListener listener: (ArrayList<CoverImageChangeListener>)coverImageListeners) {
                listener.onCoverImageChanged(coverImage);
            }
        }
    }
}
