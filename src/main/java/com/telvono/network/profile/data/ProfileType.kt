/*
 * Distinguishes three profile kinds: current user, other member and team.
 */
package com.telvono.network.profile.data

enum class ProfileType {
    CurrentUser, OtherMember, Team
}
