/*
 * Empty public class with no fields, methods or behavior.
 */
package com.adobe.android.loopscroll;

public class BackgroundImageManager {
}
