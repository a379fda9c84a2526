package com.adobe.engagementsdk;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for InApp message support in the ESDK.
 */
public final class AdobeEngagementInAppMessages extends AdobeEngagementWorkflow {

    /**
     * Guarded by synchronizing on the list itself. Readers go through getList, which copies it
     * under that lock.
     */
    private final ArrayList<AdobeEngagementInAppMessage> list = new ArrayList<>();
    // Experience ids of the messages that are pending display
    private Set delayedMessages = new HashSet<>();
    /**
     * Replaced only through setActiveMessageId. The message it held before is then reported to the
     * callback as dismissed.
     */
    private AdobeEngagementInAppMessage activeMessage = null;
    private boolean personalized = false;
    /**
     * handleWorkflowUpdated writes "PlayStoreCountry" here on every workflow update. Callers get
     * this map itself, not a copy.
     */
    private HashMap<String, String> supportData = new HashMap<>();

    /**
     * The callback for this InApp Messages setting.
     * <p>
     * Use this to dynamically show InApp messages.
     */
    @Override
    @NonNull
    public AdobeEngagementInAppMessagesCallback getCallback() {
        synchronized (this) {
            return (AdobeEngagementInAppMessagesCallback) this.callback;
        }
    }
    public void setCallback(@NonNull AdobeEngagementInAppMessagesCallback callback) {
        synchronized (this) {
            this.callback = callback;
        }
    }

    /**
     * This flag indicates if the property is personalized for the current end-user.
     * <p>
     * If it is personalized, it may be desirable to show the user some indication that
     * InApp messages are personalized to provide context to the user that
     * the messages are a result of server interaction.
     */
    public boolean isPersonalized() { return personalized; }

    /**
     * This map contains support data for this InApp message property.
     * <p>
     * Support data is a map of key value pairs that can be used to add additional context
     * to the property.
     */
    @NonNull
    public Map<String, String> getSupportData() {
        return supportData;
    }

    /**
     * This is the list of objects for all of the messages configured in this workflow.
     * <p>
     * Do not rely on the order of the messages in this list.  These will not always be ordered
     * in any reliable way. Additionally, whether a message in the list will be displayed or not
     * will depend on active and delayed message logic plus engagement flow state.
     * <p>
     * For a list of the messages for which the current state indicates they should be
     * presented, see getMessagesPendingDisplay.
     */
    @NonNull
    public List<AdobeEngagementInAppMessage> getList() {
        // The copy is taken under the list's lock, so callers can iterate it while
        // handleWorkflowUpdated adds or removes entries.
        synchronized (this.list) {
            return Collections.unmodifiableList(new ArrayList<>(this.list));
        }
    }

    /**
     * This is the list of objects for all of the messages that should currently be
     * presented based on active and delayed message logic plus engagement flow state.
     */
    @NonNull
    public List<AdobeEngagementInAppMessage> getMessagesPendingDisplay() {
        // A message is pending when its experience id is in delayedMessages. Ids in that set with
        // no matching message are left out.
        ArrayList<AdobeEngagementInAppMessage> ret = new ArrayList<>();
        for (AdobeEngagementInAppMessage message : getList()) {
            if (delayedMessages.contains(message.experienceId)) {
                ret.add(message);
            }
        }
        return Collections.unmodifiableList(ret);
    }

    /**
     * This will find a specified InApp message by experience id.
     * <p>
     * If the messageId passed was not found, null will be returned.
     * This method will return messages even if it's no longer pending.  Clients can determine if
     * a message is pending or not by getMessagesPendingDisplay()
     */
    @Nullable
    public AdobeEngagementInAppMessage find(@NonNull String experienceId) {
        // Scans a snapshot and returns the first match. A null id matches nothing and gives null,
        // since equals(null) is false.
        for (AdobeEngagementInAppMessage m : getList()) {
            if (m.experienceId.equals(experienceId)) { return m; }
        }
        return null;
    }

    public void refresh() {
        AdobeEngagementInAppMessageManager.refresh();
    }

    /**
     * This returns the default message for the requested message type.
     * <p> Returns null if message could not be found
     */
    @Nullable
    public AdobeEngagementInAppMessage findDefaultMessage(@NonNull AdobeEngagementInAppMessageType messageType) {
        ArrayList<AdobeEngagementInAppMessage> ret = new ArrayList<>();
        for (AdobeEngagementInAppMessage m : getList()) {
            // Only messages flagged as default and of the exact requested type are collected.
            if (m.getIsDefault() && (m.getMessageType() == messageType )) {
                ret.add(m);
            }
        }
        // When several defaults share a type, the first in list order wins, and that order is not
        // reliable.
        return (ret.size() > 0) ? ret.get(0) : null;
    }

    /**
     * This displays the default message for the requested message type.
     * <p> Possible Error Codes:
     * <p> - 1000020: ESDK not initialized, message type not supported or no message found
     *
     * @throws AdobeEngagementException an ESDK Error
     */
    public void displayDefaultMessage(@NonNull AdobeEngagementInAppMessageType defaultMessageType) throws AdobeEngagementException {
        // Nothing is looked up or launched until the ESDK reports it is initialized.
        if (!AdobeEngagementInternal.getInstance().isInitialized()) {
            throw new AdobeEngagementException(1000020, "AdobeEngagementErrorCategoryInAppMessage", "ESDK has not completed initializing.");
        }

        AdobeEngagementInAppMessage m;
        // Only these three types are accepted. Every other type throws the same 1000020 code used
        // for "not initialized" and "not found".
        switch (defaultMessageType) {
            case AdobeEngagementInAppMessageTypeSinglePlanPaywall:
                m = findDefaultMessage(AdobeEngagementInAppMessageType.AdobeEngagementInAppMessageTypeSinglePlanPaywall);
                break;
            case AdobeEngagementInAppMessageTypeMultiPlanPaywall:
                m = findDefaultMessage(AdobeEngagementInAppMessageType.AdobeEngagementInAppMessageTypeMultiPlanPaywall);
                break;
            case AdobeEngagementInAppMessageTypeSubscription:
                m = findDefaultMessage(AdobeEngagementInAppMessageType.AdobeEngagementInAppMessageTypeSubscription);
                break;
            default:
                throw new AdobeEngagementException(1000020, "AdobeEngagementErrorCategoryInAppMessage", "Message Type not supported.");
        }

        if (m != null) {
            AdobeEngagementInAppMessageManager.launch(m.experienceId);
        } else {
            throw new AdobeEngagementException(1000020, "AdobeEngagementErrorCategoryInAppMessage", "Message not found.");
        }
    }

    /**
     * Package-private, so instances come from inside the SDK. "inAppMessages" is the workflow name
     * handed to the base class.
     */
    AdobeEngagementInAppMessages() {
        super("inAppMessages");
    }

    @Override
    protected void handleWorkflowUpdated(@NonNull AdobeEngagementVoidCallback onComplete) {
        // Brings the list in line with the manager's names. Objects whose id is still listed are
        // kept, so references to them stay valid. Missing ids are dropped and new ids get fresh
        // objects. A null or empty name list clears everything.
        synchronized (list) {
            List<String> records = AdobeEngagementInAppMessageManager.getInAppMessageNames();
            if (records == null || records.size() <= 0) {
                list.clear();
            } else {
                List<String> existing = new ArrayList<>();
                List<AdobeEngagementInAppMessage> messagesToRemove = new ArrayList<>();
                for (AdobeEngagementInAppMessage inAppMessage : list) {
                    if (!records.contains(inAppMessage.experienceId)) {
                        messagesToRemove.add(inAppMessage);
                    } else {
                        existing.add(inAppMessage.experienceId);
                    }
                }
                // Removals are collected first and applied after the loop, because removing during
                // iteration would throw ConcurrentModificationException.
                list.removeAll(messagesToRemove);
                for (String experienceId : records) {
                    if (!existing.contains(experienceId)) {
                        AdobeEngagementInAppMessage message = new AdobeEngagementInAppMessage(experienceId);
                        message.experienceId = experienceId;
                        list.add(message);
                    }
                }
            }
        }
        // Runs after the list lock is released. onComplete is called only here, after
        // personalization and the country code are both stored.
        AdobeEngagementInternal.getInstance().callCppBackground("InAppMessageManager::isPersonalized", result -> {
            this.personalized = Boolean.TRUE.equals(result.getData());
            Object countryCodeResult = AdobeEngagementInternal.getInstance().callCppSync("InAppMessageManager::getAppStoreCountryCode").getData();
            // A missing country code is stored as an empty string, never as null.
            String countryCode = countryCodeResult != null ? countryCodeResult.toString() : "";
            supportData.put("PlayStoreCountry", countryCode);
            onComplete.call();
        });
    }

    /**
     * Both "delayedMessageIds" and "activeMessageId" are required. A missing key or a
     * non-JSONObject payload comes back as a failed Result, not a thrown exception.
     */
    static Result messageStateUpdated(Object data) {
        if (!(data instanceof JSONObject)) {
            return new Result(new AdobeEngagementException(0, "Communication Error", "Unknown format passed to messageStateUpdated"));
        }

        JSONObject json = (JSONObject) data;
        AdobeEngagementInAppMessages inApp = AdobeEngagement.getInstance().getInAppMessages();

        try {
            // Get the delayed messages
            inApp.delayedMessages.clear();
            JSONArray jsonArray = json.getJSONArray("delayedMessageIds");
            for (int i = 0; i < jsonArray.length(); ++i) {
                inApp.delayedMessages.add(jsonArray.getString(i));
            }

            // Get the active message
            final String activeMessageId = json.getString("activeMessageId");
            inApp.setActiveMessageId(activeMessageId);

            if (inApp.callback != null) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // Listeners are always notified on the main thread, never on the thread that
                // delivered the update.
                mainHandler.post(() -> inApp.callback.handleStatusUpdated(inApp));
            }
        } catch (JSONException err) {
            return new Result(new AdobeEngagementException(0, err));
        }

        return new Result(null);
    }

    Set getDelayedMessages() {
        // A read-only view, not a copy, so it reflects later refills.
        return Collections.unmodifiableSet(this.delayedMessages);
    }

    String getActiveMessageId() {
        // Read once into a local so that a concurrent replacement between the null check and the
        // call has no effect.
        AdobeEngagementInAppMessage current = this.activeMessage;
        return (current != null) ? current.getExperienceId() : null;
    }

    private void setActiveMessageId(@Nullable String messageId) {
        AdobeEngagementInAppMessage message = this.find(messageId);

        // The previous active message is reported as dismissed when one exists and the new id
        // names another message (the list keeps the same object for an id it still holds).
        if (this.activeMessage != null && this.activeMessage != message && getCallback() != null) {
            AdobeEngagementInAppMessage dismissed = this.activeMessage;
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {
                // Checked again when the posted task runs, since the callback may have changed by
                // then.
                if (getCallback() != null) {
                    getCallback().handleMessageDismissed(dismissed);
                }
            });
        }

        // Set to null when the id is null or not in the list.
        this.activeMessage = message;
    }
}
