/*
 * Connects an object to the shared asset browser command manager. registerCommands builds one
 * forwarding handler, and setRegistered adds or removes that handler for each command name in
 * getSupportedCommands. Commands that arrive through the handler end up in handleCommand.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.commands;

import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeAssetBrowserCommandMgr;

import java.util.EnumSet;

public class AdobeAssetViewCommandsHandler {

    // Command handler to replace target and supply to registry
    public IAdobeAssetViewCommandHandler commandHandler;

    public final void registerCommands()
    {
        // An externally assigned commandHandler is kept, and only a null one is replaced.
        if ( commandHandler == null)
        {
            // Captured because an unqualified handleCommand call inside the anonymous class would
            // resolve to its own method and recurse.
            final AdobeAssetViewCommandsHandler handler = this;
            commandHandler = new IAdobeAssetViewCommandHandler() {
                @Override
                public final void handleCommand(AdobeAssetViewBrowserCommandName commandName, Object parameters) {
                    handler.handleCommand(commandName,parameters);
                }
            };
        }
        setRegistered(true);
    }

    /**
     * Uses commandHandler as it stands, so registerCommands must run first. Passing false removes
     * the same instance that was registered.
     */
    public final void setRegistered(boolean value)
    {
        EnumSet <AdobeAssetViewBrowserCommandName> names = getSupportedCommands();
        for (AdobeAssetViewBrowserCommandName name : names) {

            if (value) {
                AdobeAssetBrowserCommandMgr.getInstance().registerHandler(name, commandHandler);
            }
            else
            {
                AdobeAssetBrowserCommandMgr.getInstance().unregisterHandler(name, commandHandler);
            }
        }

    }

    public void handleCommand(AdobeAssetViewBrowserCommandName commandName, Object parameters)
    {

    }

    /**
     * setRegistered iterates over the set returned here.
     */
    public EnumSet getSupportedCommands()
    {
        return null;
    }


}
