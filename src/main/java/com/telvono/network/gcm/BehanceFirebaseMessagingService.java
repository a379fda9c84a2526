/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.telvono.network.gcm;

public class BehanceFirebaseMessagingService {
}
