package com.telvono.network.ui.utils;

import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.CheckForNewUserMessageThreadsAsyncTask;
import com.telvono.network.asynctasks.params.CheckForNewMessageThreadsTaskParams;
import com.telvono.network.executors.BehanceSerialExecutor;
import com.telvono.network.interfaces.listeners.ICheckForNewMessageThreadsTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class CheckForNewMessagesService
 implements
    ICheckForNewMessageThreadsTaskListener {

    private static final ILogger logger = LoggerFactory.getLogger(CheckForNewMessagesService.class);

    private static final int CHECK_FOR_MESSAGES_INTVL = 60;

    private ScheduledFuture<?> checkForNewMessagesScheduleFuture;

    private final ScheduledExecutorService checkForNewMessagesScheduler = Executors.newScheduledThreadPool(1);

    private static CheckForNewMessagesService instance;

    private int newMessagesCount = 0;

    private boolean checkForNewMessagesTaskInProgress = false;

    private Set<CheckForNewMessagesServiceCallbacks> checkForMessagesCallbacksSet;

    private Object messagesCountSyncObject;

    private BehanceSerialExecutor checkForNewMessagesExecutor;

    private CheckForNewUserMessageThreadsAsyncTask checkForNewMessagesAsyncTask;

    private CheckForNewMessagesService() {

        this.checkForMessagesCallbacksSet = new HashSet<CheckForNewMessagesService.CheckForNewMessagesServiceCallbacks>();
        this.messagesCountSyncObject = new Object();
        this.checkForNewMessagesExecutor = new BehanceSerialExecutor("CheckForNewUserMessageThreadsAsyncTask");
    }

    public interface CheckForNewMessagesServiceCallbacks {

        public void onNewMessageThreadsCountChanged(int newMessagesCount);
    }

    public static CheckForNewMessagesService getInstance() {
        if (instance == null) {
            instance = new CheckForNewMessagesService();
        }
        return instance;
    }

    public void startCheckingForNewMessages() {
        checkForNewUserMessagesFromServer();
        scheduleNextCheckForNewMessages();
    }

    public void stopCheckingForNewMessages() {
        if (checkForNewMessagesScheduleFuture != null) {
            logger.debug("Stop requested, canceling schedule check for new Messages. [Remaining seconds - %s]",
                checkForNewMessagesScheduleFuture.getDelay(TimeUnit.SECONDS));
            checkForNewMessagesScheduleFuture.cancel(false);
            checkForNewMessagesScheduleFuture = null;
        }

        if (checkForNewMessagesAsyncTask != null) {
            checkForNewMessagesAsyncTask.cancel(true);
        }
    }

    private void notifyChangeInNewMessagesCount() {
        // immediate callback
        Iterator<CheckForNewMessagesServiceCallbacks> callbacksIterator = checkForMessagesCallbacksSet.iterator();
        while (callbacksIterator.hasNext()) {
            CheckForNewMessagesServiceCallbacks iCallback = callbacksIterator.next();
            if (iCallback != null) {
                iCallback.onNewMessageThreadsCountChanged(getNewMessagesCount());
            }
        }
    }

    private void scheduleNextCheckForNewMessages() {
        try {
            if ((checkForNewMessagesScheduleFuture != null)
                && !checkForNewMessagesScheduleFuture.isDone()) {
                logger.debug("Ignoring request to schedule a check for new Messages as one request is already pending. [Remaining seconds - %s]",
                    checkForNewMessagesScheduleFuture.getDelay(TimeUnit.SECONDS));
            }
            else {
                logger.debug("Scheduling check for new Messages in [Seconds - %d]", CHECK_FOR_MESSAGES_INTVL);

                checkForNewMessagesScheduleFuture = checkForNewMessagesScheduler.schedule(new Runnable() {

                    @Override
                    public void run() {
                        checkForNewUserMessagesFromServer();
                    }
                }, CHECK_FOR_MESSAGES_INTVL, TimeUnit.SECONDS);
            }
        }
        catch (Exception e) {
            logger.error(e, "Problem scheduling check for new Messages");
        }
    }

    private void checkForNewUserMessagesFromServer() {
        logger.debug("Sending request to check for new Messages");

        if (!isCheckForNewMessagesTaskInProgress() && checkForNewMessagesAsyncTask == null) {
            setCheckForNewMessagesTaskInProgress(true);
            CheckForNewMessageThreadsTaskParams taskParams = new CheckForNewMessageThreadsTaskParams();
            checkForNewMessagesAsyncTask = new CheckForNewUserMessageThreadsAsyncTask(this);
            checkForNewMessagesAsyncTask.executeOnExecutor(checkForNewMessagesExecutor, taskParams);
        }
    }

    public void addCallbacks(CheckForNewMessagesServiceCallbacks callback) {
        if (callback != null && !checkForMessagesCallbacksSet.contains(callback)) {
            checkForMessagesCallbacksSet.add(callback);
        }
    }

    public void removeCallbacks(CheckForNewMessagesServiceCallbacks callback) {
        if (callback != null) {
            checkForMessagesCallbacksSet.remove(callback);
        }
    }

    public boolean isCheckForNewMessagesTaskInProgress() {
        return checkForNewMessagesTaskInProgress;
    }

    public void setCheckForNewMessagesTaskInProgress(boolean checkForNewMessagesTaskInProgress) {
        this.checkForNewMessagesTaskInProgress = checkForNewMessagesTaskInProgress;
    }

    public void decrementNewMessagesCount() {
        synchronized (messagesCountSyncObject) {
            if (newMessagesCount > 0) {
                newMessagesCount--;
            }
        }

        notifyChangeInNewMessagesCount();
    }

    public void resetNewMessagesCount() {
        setNewMessagesCount(0);

        notifyChangeInNewMessagesCount();
    }

    public void setNewMessagesCount(int newMessagesCount) {
        this.newMessagesCount = newMessagesCount;
    }

    public int getNewMessagesCount() {
        if (newMessagesCount < 0) {
            newMessagesCount = 0;
        }
        return newMessagesCount;
    }

    @Override
    public void onCheckForNewMessageThreadsTaskSuccess(Integer newCount,
        CheckForNewMessageThreadsTaskParams inputParams) {

        int oldCount = getNewMessagesCount();
        int count = 0;
        if (newCount != null) {
            count = newCount;
        }

        setNewMessagesCount(count);

        if (oldCount != count) {
            logger.debug("New Messages count changed [New - %d] [Old - %d]", count, oldCount);

            notifyChangeInNewMessagesCount();

        }
        else {
            logger.debug("No change in new Messages count");
        }

        setCheckForNewMessagesTaskInProgress(false);
        checkForNewMessagesAsyncTask = null;
        scheduleNextCheckForNewMessages();
    }

    @Override
    public void onCheckForNewMessageThreadsTaskFailure(Exception exception,
        CheckForNewMessageThreadsTaskParams inputParams) {
        HashMap<String, String> values = new HashMap<String, String>();
        AnalyticsManager.logError(AnalyticsErrorType.UNREAD_INBOX_POLL_LOAD_ERROR,
            exception, values);

        setCheckForNewMessagesTaskInProgress(false);
        checkForNewMessagesAsyncTask = null;
    }

}
