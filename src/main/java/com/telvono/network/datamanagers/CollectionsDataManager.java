/*
 * Lazily created singleton that runs one collection-discovery task at a time and caches the
 * results across pages. loadCollectionsFromServer cancels any earlier task, marks the work in
 * progress, and runs a new task on this manager's executor with the manager as its listener. The
 * success callback appends or replaces the cache depending on the page number, then passes only
 * the new page to each registered listener. Both callbacks clear the in-progress flag and the task
 * field. The lock object guards the listener set and cache clearing.
 */
package com.telvono.network.datamanagers;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.network.asynctasks.DiscoverCollectionsAsyncTask;
import com.telvono.network.asynctasks.params.DiscoverCollectionsAsyncTaskParams;
import com.telvono.network.executors.BehanceSerialExecutor;
import com.telvono.network.interfaces.listeners.ICollectionsDataManagerDiscoverCollectionsListener;
import com.telvono.network.interfaces.listeners.IDiscoverCollectionsAsyncTaskListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Manager class for the behance collections
 * 
 */
public class CollectionsDataManager implements IDiscoverCollectionsAsyncTaskListener
{
    private static CollectionsDataManager instance;
    
    private DiscoverCollectionsAsyncTask discoverCollectionsAsyncTask;
    
    private Set<ICollectionsDataManagerDiscoverCollectionsListener> discoverCollectionsListenersSet;
    
    /**
     * True from the start of loadCollectionsFromServer until the success or failure callback runs.
     */
    private boolean discoverCollectionsAsyncTaskInProgress = false;
    
    /**
     * Created lazily by getCollectionsList. It holds page 1 followed by every later page appended
     * in arrival order.
     */
    private List<BehanceCollectionDTO> collectionsList;
    
    private final Object discoverCollectionsSyncLockObject = new Object();
    
    /**
     * Every discovery task is submitted to this executor, which is labelled with the task class's
     * simple name.
     */
    private BehanceSerialExecutor discoverCollectionsExecutor = new BehanceSerialExecutor(DiscoverCollectionsAsyncTask.class.getSimpleName());

    /**
     * Singleton private constructor
     */
    private CollectionsDataManager()
    {

    }

    /**
     * Builds the single instance on first use. Each later call returns that same object.
     */
    public static CollectionsDataManager getInstance()
    {
        if (instance == null)
        {
            instance = new CollectionsDataManager();
        }
        return instance;
    }
    
    
    public void loadCollectionsFromServer(DiscoverCollectionsAsyncTaskParams taskParams)
    {
        // Cancels the earlier request, interrupting it if it is running, so the field only ever
        // tracks the newest request.
        if (discoverCollectionsAsyncTask != null)
        {
            discoverCollectionsAsyncTask.cancel(true);
            discoverCollectionsAsyncTask = null;
        }
        // The flag is set before the task is submitted, so
        // isDiscoverCollectionsAsyncTaskInProgress reports true right after this call returns.
        setDiscoverCollectionsAsyncTaskInProgress(true);
        discoverCollectionsAsyncTask = new DiscoverCollectionsAsyncTask(this);
        discoverCollectionsAsyncTask.executeOnExecutor(discoverCollectionsExecutor,taskParams);        
    }

    @Override
    public void onDiscoverCollectionsAsyncTaskSuccess(List<BehanceCollectionDTO> collectionsList, DiscoverCollectionsAsyncTaskParams asyncTaskParams)
    {
        
        // Page numbers above 1 are appended, and page 1 or lower replaces the cache. For example,
        // page 1 with 20 items then page 2 with 20 items leaves 40 cached; asking for page 1 again
        // brings the cache back to 20.
        if (asyncTaskParams.getPageNumber() > 1)
        {
            getCollectionsList().addAll(collectionsList);
        }
        else
        {
            setCollectionsList(collectionsList);
        }
        
        
        if (discoverCollectionsListenersSet != null)
        {
            synchronized (discoverCollectionsSyncLockObject)
            {
                for (ICollectionsDataManagerDiscoverCollectionsListener discoverCollectionsListener : discoverCollectionsListenersSet)
                {
                    if (discoverCollectionsListener != null)
                    {
                        // Listeners receive only the page just fetched, not the whole cache, and
                        // they must read getCollectionsList for the combined list.
                        discoverCollectionsListener.onCollectionsDataManagerDiscoverCollectionsSuccess(collectionsList, asyncTaskParams);
                    }
                }

            }
        }
        
        // Cleared only after listeners have run, so a listener that checks the flag during its
        // callback still sees true.
        setDiscoverCollectionsAsyncTaskInProgress(false);
        discoverCollectionsAsyncTask = null;    
        
    }

    @Override
    public void onDiscoverCollectionsAsyncTaskFailure(Exception exception, DiscoverCollectionsAsyncTaskParams asyncTaskParams)
    {
        // On failure the cache is left as it was, so earlier pages stay available.
        if (discoverCollectionsListenersSet != null)
        {
            synchronized (discoverCollectionsSyncLockObject)
            {
                for (ICollectionsDataManagerDiscoverCollectionsListener discoverCollectionsListener : discoverCollectionsListenersSet)
                {
                    if (discoverCollectionsListener != null)
                    {
                        discoverCollectionsListener.onCollectionsDataManagerDiscoverCollectionsFailure(exception, asyncTaskParams);
                    }
                }
            }
        }
        
        setDiscoverCollectionsAsyncTaskInProgress(false);
        discoverCollectionsAsyncTask = null;        
    }

    public boolean isDiscoverCollectionsAsyncTaskInProgress()
    {
        return discoverCollectionsAsyncTaskInProgress;
    }

    private void setDiscoverCollectionsAsyncTaskInProgress(boolean discoverCollectionsAsyncTaskInProgress)
    {
        this.discoverCollectionsAsyncTaskInProgress = discoverCollectionsAsyncTaskInProgress;
    }
    
    /**
     * Creates the set on first registration. Adding a listener that is already registered does
     * nothing.
     */
    public void addDiscoverCollectionsListener(ICollectionsDataManagerDiscoverCollectionsListener listener)
    {
        synchronized (discoverCollectionsSyncLockObject)
        {
            if (discoverCollectionsListenersSet == null)
            {
                discoverCollectionsListenersSet = new HashSet<ICollectionsDataManagerDiscoverCollectionsListener>();
            }
            if (!discoverCollectionsListenersSet.contains(listener))
            {
                discoverCollectionsListenersSet.add(listener);
            }
        }       
    }
    
    public void removeDiscoverCollectionsListener(ICollectionsDataManagerDiscoverCollectionsListener listener)
    {
        synchronized (discoverCollectionsSyncLockObject)
        {
            if (discoverCollectionsListenersSet != null)
            {
                discoverCollectionsListenersSet.remove(listener);
            }
        }
    }
    
    /**
     * Never returns null. It returns the live cached list, so callers holding it see later appends
     * and clears.
     */
    public List<BehanceCollectionDTO> getCollectionsList()
    {
        if (collectionsList == null)
        {
            collectionsList = new ArrayList<BehanceCollectionDTO>();          
        }
        return collectionsList;
    }

    /**
     * Clears and refills the existing list instead of swapping in a new object, so references
     * already handed out by getCollectionsList stay current.
     */
    private void setCollectionsList(List<BehanceCollectionDTO> collectionsList)
    {
        getCollectionsList().clear();
        this.collectionsList.addAll(collectionsList);
    }
    
    /**
     * Empties the cache but keeps the list object, so the next page 1 result fills the same
     * instance.
     */
    public void clearCollectionsDataManagerCache()
    {
        synchronized (discoverCollectionsSyncLockObject)
        {
            if (collectionsList != null && !collectionsList.isEmpty())
            {
                collectionsList.clear();             
            }
        }
    }

}
