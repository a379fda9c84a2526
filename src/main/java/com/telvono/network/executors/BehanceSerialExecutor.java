package com.telvono.network.executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the tasks handed to it one at a time, in order, on one background thread named after the task type. */
public class BehanceSerialExecutor implements Executor {

    private final ExecutorService executor;

    public BehanceSerialExecutor(final String name) {
        executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
