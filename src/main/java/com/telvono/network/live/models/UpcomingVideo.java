/*
 * Has no fields, so Gson drops all upcoming video content.
 */
package com.telvono.network.live.models;

public class UpcomingVideo {

}
