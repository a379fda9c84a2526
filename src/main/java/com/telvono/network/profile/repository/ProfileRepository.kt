package com.telvono.network.profile.repository

/**
 * Top-level private, so visible only within this file.
 */
private const val TAG = "ProfileRepository"
