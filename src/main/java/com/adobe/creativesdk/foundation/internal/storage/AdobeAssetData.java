/*
 * Plain holder of public string, long, date, boolean, object and JSON fields, with no behavior of
 * its own.
 */
package com.adobe.creativesdk.foundation.internal.storage;

import java.util.Date;

import org.json.JSONObject;

public class AdobeAssetData {

    public String a;
    public String b;
    public long h;
    public String e;
    public Date c;
    public boolean g;
    public Object f;
    public JSONObject d;
}
