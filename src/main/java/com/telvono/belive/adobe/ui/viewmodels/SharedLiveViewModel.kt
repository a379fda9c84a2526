package com.telvono.belive.adobe.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedLiveViewModel : ViewModel() {
    // Mutable source of truth
    private val sharedFlag = MutableLiveData<Boolean>()

    // Public exposure
    val flag = sharedFlag

    // Function to update flag
    fun setSharedFlag(isShared: Boolean) {
        // setValue requires the main thread; flag exposes this same instance.
        sharedFlag.value = isShared
    }
    // LiveData for toggle state
    val toggleState = MutableLiveData<Boolean>()
}
