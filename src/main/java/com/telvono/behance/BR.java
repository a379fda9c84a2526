package com.telvono.behance;

/**
 * The ids of the data-binding variables of the app's layouts, in the order of the app mapper's
 * variable lookup; 0 stands for every property of an observed object.
 */
public class BR {
  public static final int _all = 0;

  public static final int acceptClickListener = 1;

  public static final int avatarClickListener = 2;

  public static final int clickListener = 3;

  public static final int declineClickListener = 4;

  public static final int followUnfollowClickListener = 5;

  public static final int invitationClickListener = 6;
}
