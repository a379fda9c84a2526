package com.telvono.beprojects.viewer.ui

/**
 * Implemented by the signed-out host activity. A signed-out user who tries to act on a project or
 * profile (follow, appreciate, join) is led to sign in; the sign-in sheet's options map to the
 * login flows.
 */
interface FirstMileActionHandler {
    fun showSignInSheet()
    fun onAdobeLoginClick()
    fun onGoogleLoginClick()
    fun onFacebookLoginClick()
    fun onAppleLoginClick()
    fun showJoinBehanceDialog(displayName: String, location: String, userId: Long, imageUrl: String, bannerUrl: String)

    fun handleFirstMileAction() = showSignInSheet()

    /** Following needs an account, so the join dialog for [userId] is shown instead. */
    fun onFollowClicked(displayName: String?, profileUrl: String?, userId: Long, imageUrl: String?, isFollowing: Boolean) =
        showJoinBehanceDialog(displayName.orEmpty(), "", userId, imageUrl.orEmpty(), "")

    fun onJoinClicked() = showSignInSheet()
    fun onSignIn() = onAdobeLoginClick()
    fun onCreateAccount() = onAdobeLoginClick()
    fun onOptionC() = onGoogleLoginClick()
    fun onOptionD() = onFacebookLoginClick()
}
