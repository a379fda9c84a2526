/*
 * Declares the public class ProfileApi with no declared fields or methods.
 */
package com.telvono.network.webservices.apis;

public class ProfileApi {

}
