/*
 * Disposes all subscriptions in disposables when cleared; a final onCleared keeps subclasses from
 * skipping that.
 */
package com.telvono.belive.adobe.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {
    val disposables: CompositeDisposable = CompositeDisposable()

    final override fun onCleared() {
        disposables.dispose()
    }

}
