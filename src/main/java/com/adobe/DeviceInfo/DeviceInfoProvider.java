/*
 * Declares an empty public class marked deprecated, with no members.
 */
package com.adobe.DeviceInfo;

@Deprecated
public class DeviceInfoProvider {
}
