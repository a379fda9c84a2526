/*
 * Lists seven fixed share destinations as enum constants, ending with OTHER.
 */
package com.telvono.network.analytics;

public enum AnalyticsShareTargetId {
  FACEBOOK,
  PINTEREST,
  TUMBLR,
  TWITTER,
  COPY_LINK,
  EMAIL,
  OTHER
  
}
