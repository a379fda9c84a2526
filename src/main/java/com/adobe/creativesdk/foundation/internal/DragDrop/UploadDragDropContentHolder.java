/*
 * Class whose constructor takes a drag description and a list of item URIs.
 */
package com.adobe.creativesdk.foundation.internal.DragDrop;

import android.net.Uri;

import java.util.ArrayList;

public class UploadDragDropContentHolder {

    public UploadDragDropContentHolder(String dragDescription, ArrayList<Uri> itemUris)
    {
    }

}
