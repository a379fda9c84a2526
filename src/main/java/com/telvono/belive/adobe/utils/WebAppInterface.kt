/*
 * Bridges WebView JavaScript to Rx by pushing each postMessage string to subscribers of messages.
 */
package com.telvono.belive.adobe.utils

import android.webkit.JavascriptInterface

import io.reactivex.subjects.PublishSubject

class WebAppInterface {
    val messages: PublishSubject<String> = PublishSubject.create()

    @JavascriptInterface
    fun postMessage(message: String) {
        messages.onNext(message)
    }
}
