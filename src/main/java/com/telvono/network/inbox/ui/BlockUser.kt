package com.telvono.network.inbox.ui

import com.telvono.network.inbox.repositories.BlockUserRepository

/**
 * Blocks one user for the viewer and tells who it was and whether it worked.
 */
class BlockUser(val repository: BlockUserRepository) {
    suspend operator fun invoke(userId: Int): UserBlockResult = repository.blockUser(userId.toLong())
}
