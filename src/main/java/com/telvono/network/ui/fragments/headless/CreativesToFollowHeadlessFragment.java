/*
 * Retained fragment with no UI that registers itself as a listener on a process-wide
 * CreativesToFollowDataManager and unregisters when destroyed.
 */
package com.telvono.network.ui.fragments.headless;

import androidx.fragment.app.Fragment;

import com.telvono.network.datamanagers.CreativesToFollowDataManager;
import com.telvono.network.interfaces.listeners.IPeopleDataManagerCreativesToFollowListener;

import java.util.HashSet;

public class CreativesToFollowHeadlessFragment extends Fragment
    implements     IPeopleDataManagerCreativesToFollowListener
{
    public final CreativesToFollowDataManager dataManager;
    
    public interface Callbacks
    {
    }
    
    /**
     * Creates the shared manager on first use and adds this fragment to its listener set under the
     * manager's lock; setRetainInstance keeps this same instance, and so a single registration,
     * across configuration changes.
     */
    public CreativesToFollowHeadlessFragment()
    {
        if (CreativesToFollowDataManager.instance == null) {
            CreativesToFollowDataManager.instance = new CreativesToFollowDataManager();
        }
        dataManager = CreativesToFollowDataManager.instance;
        setRetainInstance(true);
        synchronized (dataManager.lock) {
            if (dataManager.listeners == null) {
                dataManager.listeners = new HashSet<>();
            }
            if (!dataManager.listeners.contains(this)) {
                dataManager.listeners.add(this);
            }
        }
    }
    
    /**
     * Removes this fragment from the shared listener set under the same lock, so the manager stops
     * holding it once it is destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        
        if (dataManager != null) {
            synchronized (dataManager.lock) {
                HashSet listeners = dataManager.listeners;
                if (listeners != null) { listeners.remove(this); }
            }
        }
        if (dataManager != null) {
            synchronized (dataManager.lock) {}
        }
    }

}
