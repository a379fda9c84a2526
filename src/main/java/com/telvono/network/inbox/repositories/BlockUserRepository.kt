package com.telvono.network.inbox.repositories

import com.telvono.behancefoundation.networking.UserWebService
import com.telvono.network.inbox.ui.UserBlockResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Blocks users through the REST users service. A blocked user's display name is read back for the
 * confirmation; a refused block carries the server's message and no name.
 */
class BlockUserRepository(private val userService: UserWebService) {

    suspend fun blockUser(userId: Long): UserBlockResult {
        val response = userService.blockUser(userId)
        if (!response.isSuccessful) {
            return UserBlockResult(false, "", response.message())
        }
        val name = withContext(Dispatchers.IO) {
            userService.getUser(userId).execute().body()?.user?.displayName
        }
        return UserBlockResult(true, name.orEmpty(), null)
    }
}
