/*
 * Holds a single publicly mutable LiveData for observers.
 */
package com.telvono.network.discover.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DiscoverViewModel : ViewModel() {

    /**
     * Typed Any, so observers must cast the values they receive.
     */
    val liveData = MutableLiveData<Any>()

}
