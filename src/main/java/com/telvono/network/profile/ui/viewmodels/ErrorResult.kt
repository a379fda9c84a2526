package com.telvono.network.profile.ui.viewmodels

/**
 * What a view model posts in place of a result when its request fails.
 */
data class ErrorResult(val throwable: Throwable)
