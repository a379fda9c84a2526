package com.telvono.network.discover.filters.tools

import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.dto.BehanceUserDTO

/**
 * Supplies the signed-in user, or null when no one is signed in.
 */
class BehanceUserFactory : () -> BehanceUserDTO? {
    override fun invoke(): BehanceUserDTO? = BehanceUserManager.getCurrentUser()
}
