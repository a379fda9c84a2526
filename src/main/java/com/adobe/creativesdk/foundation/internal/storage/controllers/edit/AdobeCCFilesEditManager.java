/*
 * Static fields hold edit state shared across the process; editing starts enabled, with no edit or
 * rename in progress and a timeout of 0.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

public class AdobeCCFilesEditManager {
    public static boolean isEditing = false;
    public static boolean isEnabled = true;
    public static boolean isRenaming = false;
    public static AdobeCCFilesEditSession session;
    public static double timeout;
}
