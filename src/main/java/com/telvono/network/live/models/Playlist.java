/*
 * Has no fields, so Gson drops all playlist content.
 */
package com.telvono.network.live.models;

public class Playlist {

}
