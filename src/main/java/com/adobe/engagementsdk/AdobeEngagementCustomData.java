package com.adobe.engagementsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * This workflow allows controlling and querying custom data.
 */
public final class AdobeEngagementCustomData extends AdobeEngagementWorkflow {

    private static final String TAG = AdobeEngagementCustomData.class.getName();

    private final List<AdobeEngagementCustomDataContainer> list = Collections.synchronizedList(new ArrayList<>());
    private boolean personalized;

    @Override
    public AdobeEngagementCustomDataCallback getCallback() {
        synchronized (this){
            return (AdobeEngagementCustomDataCallback) callback;
        }
    }

    /**
     * Supply a class that implements {@link AdobeEngagementCustomDataCallback} and can be called to be notified of workflow.
     * @param callback the class implementing {@link AdobeEngagementCustomDataCallback} which will be notified of workflow.
     */
    public void setCallback(AdobeEngagementCustomDataCallback callback) {
        synchronized (this){
            this.callback = callback;
        }
    }

    /** indicates whether this workflow contains personalized content. */
    public boolean isPersonalized() {
        return personalized;
    }

    /** a list of AdobeEngagementCustomDataContainer objects, one for each of the custom data. */
    public List<AdobeEngagementCustomDataContainer> getList() {
        synchronized (list){
            return Collections.unmodifiableList(new ArrayList<>(list));
        }
    }

    /** a list of the AdobeEngagementCustomDataContainer objects that belong to the given surface id. */
    public List<AdobeEngagementCustomDataContainer> getContainersForSurface(String surfaceId) {
        List<AdobeEngagementCustomDataContainer> newList = new ArrayList<>();
        for (AdobeEngagementCustomDataContainer container: getList()) {
            if (surfaceId != null && surfaceId.equals(container.getSurfaceId())) {
                newList.add(container);
            }
        }
        return Collections.unmodifiableList(newList);
    }

    /**
     * Asks the SDK to update all the custom data.
     */
    public void refresh() {
        AdobeEngagementInternal internal = AdobeEngagementInternal.getInstance();
        if (!internal.isInitialized()) {
            // can't refresh when sdk is not initialized
            return;
        }
        new Thread() {
            @Override
            public void run() {
                try {
                    n_esdk_refreshCustomData();
                } catch (UnsatisfiedLinkError e) {
                    // this error is not important here.
                }
            }
        }.start();
    }

    AdobeEngagementCustomData() {
        super("inAppMessages");
    }

    @Override
    protected void handleWorkflowUpdated(AdobeEngagementVoidCallback callback) {
        personalized = Boolean.TRUE.equals(AdobeEngagementInternal.getInstance().callCppSync("InAppMessageManager::isPersonalized").getData());
        AdobeEngagementInternal.getInstance().callCppAsync("InAppMessageManager::getCustomDataIds", "", r-> {
            if (!r.isFailure() && r.getData() instanceof JSONArray) {
                JSONArray array = (JSONArray) r.getData();
                ArrayList<String> ids = new ArrayList<>();
                for (int index = 0; index < array.length(); index++) {
                    Object data = null;
                    try {
                        data = array.get(index);
                        ids.add(data.toString());
                    } catch (JSONException ignored) {
                    }
                }
                synchronized (list) {
                    List<String> existingIds = new ArrayList<>();
                    List<AdobeEngagementCustomDataContainer> removedContainers = new ArrayList<>();
                    for (AdobeEngagementCustomDataContainer container : list) {
                        if (!ids.contains(container.getKey())) {
                            removedContainers.add(container);
                        } else {
                            existingIds.add(container.getKey());
                        }
                    }
                    list.removeAll(removedContainers);
                    for (String key : ids) {
                        if (!existingIds.contains(key)) {
                            AdobeEngagementCustomDataContainer container = new AdobeEngagementCustomDataContainer(key);
                            list.add(container);
                        }
                    }
                }
            }
            callback.call();
        }, true);
    }

    private static native void n_esdk_refreshCustomData();
}
