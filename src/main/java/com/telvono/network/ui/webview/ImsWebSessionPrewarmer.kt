/*
 * Declares an empty singleton object that holds no members or state.
 */
package com.telvono.network.ui.webview

object ImsWebSessionPrewarmer
