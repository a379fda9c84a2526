/*
 * Callback that takes no arguments and returns nothing.
 */
package com.adobe.engagementsdk;

interface AdobeEngagementNoOpCallback
{
  void call();
}
