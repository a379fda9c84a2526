package com.adobe.creativesdk.foundation.internal.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.adobe.creativesdk.foundation.auth.AdobeAuthException

/**
 * Where the account deletion page stands, shared by [AccountDeletionActivity] and its
 * [AccountDeletionFragment]: the activity posts both values to the deletion manager when it closes.
 */
class AccountDeletionViewModel : ViewModel() {
    val statusData = MutableLiveData(AdobeAccountDeletionManager.AccountDeletionStatus.WORKFLOW_STARTED)
    val errorData = MutableLiveData<AdobeAuthException?>(null)
}
