/*
 * Holds the viewer's currency options and the currently selected currency for a selection screen,
 * shared through LiveData.
 */
package com.telvono.network.inbox.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvono.network.inbox.data.ViewerCurrency
import com.telvono.network.inbox.data.ViewerCurrencyOptions

class CurrencySelectionViewModel : ViewModel() {
    var currencyOptions: ViewerCurrencyOptions? = null
    /** The currency picked in the list (the default one first). */
    val currencyOptionsLive = MutableLiveData<ViewerCurrency?>()
    /**
     * Another name for currencyOptionsLive, so writes through either one reach the same observers.
     */
    val selectedCurrency: MutableLiveData<ViewerCurrency?>
        get() = currencyOptionsLive
}
