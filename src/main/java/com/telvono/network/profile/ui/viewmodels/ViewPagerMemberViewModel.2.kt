package com.telvono.network.profile.ui.viewmodels

/**
 * Seventeen characters, within the 23-character log tag limit Android enforced before API 26.
 */
private const val TAG = "ViewPagerMemberVM"
