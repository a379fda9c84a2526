package com.adobe.creativesdk.foundation.auth.pac;

/**
 * Reasons a complete-account login can fail. Reordering changes ordinal() and compareTo results,
 * so add new reasons at the end.
 */
public enum AdobeAuthCompleteAccountFailureReason {
    AdobeAuthCompleteAccountFailureReasonUnknown,
    AdobeAuthCompleteAccountFailureReasonUserCancelled, // user cancelled the complete account login
    AdobeAuthCompleteAccountFailureReasonNetworkError,  // general network error encountered.
    // failed to navigate to complete account login due to the jump URL fetch failing
    AdobeAuthCompleteAccountFailureReasonJumpUrlFetchFailed,
    // complete account login failed because the profile refresh failed
    AdobeAuthCompleteAccountFailureReasonProfileRefreshFailed,
    AdobeAuthCompleteAccountFailureReasonNotAuthenticated, // user is not authenticated
    AdobeAuthCompleteAccountFailureReasonAccountAlreadyComplete, // user account is already complete
    AdobeAuthCompleteAccountFailureReasonPACNotEnabled,
    AdobeAuthCompleteAccountFailureReasonNullContextOrActivity // either the context or activity supplied is null
}
