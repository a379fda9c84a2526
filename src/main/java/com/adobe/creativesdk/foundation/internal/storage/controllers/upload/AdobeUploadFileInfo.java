package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

import java.net.URL;
import java.util.Date;

/** A local file to upload: where it is, how it is given, its name, size and dates, and the key of its cached preview. */
public class AdobeUploadFileInfo {
    public URL fileUrl;
    public AdobeFileUploadType uploadType;
    public String name;
    public int width;
    public int height;
    public Date photoDate;
    public Date cameraDate;
    public String renditionKey;
}
