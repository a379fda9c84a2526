package com.adobe.creativesdk.foundation.adobeinternal.tokenleak;

public final class TokenLeakPreventionTask implements Runnable {
    public final int taskType;
    public final AdobeTokenLeakPreventionSession session;

    public TokenLeakPreventionTask(AdobeTokenLeakPreventionSession session, int taskType) {
        this.taskType = taskType;
        this.session = session;
    }

    @Override
    public final void run() {
        // Type 0 adds the session as an observer of the process lifecycle. Any other value queues the
        // filtering job on the session's executor.
        switch (taskType){
            case 0:
                session.lifecycleOwner.getLifecycle().addObserver(session);
                break;
            default:
                session.executor.execute(session.filteringJob);
                break;
        }
    }
}
