package com.adobe.creativesdk.foundation.internal.storage.controllers.commands;

/**
 * Interface for command handler objects
 */

public interface IAdobeAssetViewCommandHandler {

    /**
     * Handler for commands.
     * @param commandName The command identifier.
     * @param data Additional data sent with the command.
     */
    void handleCommand(AdobeAssetViewBrowserCommandName commandName, Object data);

}
