/*
 * Declares the public class BR in the sdk package, with no members.
 */
package com.telvono.sdk;

public class BR {
}
