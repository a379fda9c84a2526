/*
 * Keeps an ordered list of handlers for each command name and dispatches a command to all of them
 * on the caller's thread. Registering and unregistering change the lists under the manager's lock.
 * executeCommand copies the list under that lock and calls the handlers outside it, so a handler
 * may register or unregister during dispatch without blocking. postCommand and c simply forward to
 * executeCommand.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import com.adobe.creativesdk.foundation.internal.storage.controllers.commands.AdobeAssetViewBrowserCommandName;
import com.adobe.creativesdk.foundation.internal.storage.controllers.commands.IAdobeAssetViewCommandHandler;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * Passes the asset browser's commands to the handlers registered for each command name.
 */
public class AdobeAssetBrowserCommandMgr {
    /**
     * getInstance, getSharedInstance and b all return this one instance.
     */
    private static final AdobeAssetBrowserCommandMgr sharedInstance = new AdobeAssetBrowserCommandMgr();

    private final EnumMap<AdobeAssetViewBrowserCommandName, List<IAdobeAssetViewCommandHandler>> handlers =
            new EnumMap<>(AdobeAssetViewBrowserCommandName.class);

    public static AdobeAssetBrowserCommandMgr getInstance() {
        return sharedInstance;
    }

    public static AdobeAssetBrowserCommandMgr getSharedInstance() {
        return sharedInstance;
    }

    public static AdobeAssetBrowserCommandMgr b() {
        return sharedInstance;
    }

    public synchronized void registerHandler(AdobeAssetViewBrowserCommandName name, IAdobeAssetViewCommandHandler handler) {
        List<IAdobeAssetViewCommandHandler> list = handlers.get(name);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(name, list);
        }
        // A handler that is already registered (by equals) is not added again, so it runs once per
        // command. Handlers run in the order they were registered.
        if (!list.contains(handler)) {
            list.add(handler);
        }
    }

    public synchronized void unregisterHandler(AdobeAssetViewBrowserCommandName name, IAdobeAssetViewCommandHandler handler) {
        List<IAdobeAssetViewCommandHandler> list = handlers.get(name);
        if (list != null) {
            // Removes the first equal handler; a list left empty stays in the map.
            list.remove(handler);
        }
    }

    /** Hands the command and its data to every handler registered for it. */
    public void executeCommand(AdobeAssetViewBrowserCommandName name, Object data) {
        List<IAdobeAssetViewCommandHandler> targets;
        synchronized (this) {
            List<IAdobeAssetViewCommandHandler> list = handlers.get(name);
            // This copy is a snapshot: if the first of two handlers unregisters the second, the
            // second still runs for this command.
            targets = list != null ? new ArrayList<>(list) : new ArrayList<IAdobeAssetViewCommandHandler>();
        }
        for (IAdobeAssetViewCommandHandler handler : targets) {
            // An exception thrown by a handler ends the loop, so the handlers after it miss this
            // command.
            handler.handleCommand(name, data);
        }
    }

    public void postCommand(AdobeAssetViewBrowserCommandName name, Object data) {
        executeCommand(name, data);
    }

    public void c(AdobeAssetViewBrowserCommandName name, Object data) {
        executeCommand(name, data);
    }
}
