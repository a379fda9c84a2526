package com.telvono.sdk;

/**
 * The parts of a user's Behance profile that the profile editor shows and changes.
 */
public class BehanceSDKUserProfile {
    public String firstName;
    public String lastName;
    public String location;
    public String website;
    public String bio;
}
