package com.telvono.behancefoundation.utils

import android.content.Context
import com.telvono.behancefoundation.data.dto.BehanceUserDTO
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Keeps the signed-in user's details on disk (Java serialization of BehanceUserDTO), so the
 * session survives a restart of the app.
 */
class BehanceUserPersistenceManager private constructor() {

    fun persistBehanceUserDetails(context: Context, user: BehanceUserDTO) {
        ObjectOutputStream(userFile(context).outputStream()).use { it.writeObject(user) }
    }

    /** The stored user, or null when none is stored or the file can't be read. */
    fun getBehanceUserDetails(context: Context): BehanceUserDTO? {
        val file = userFile(context)
        if (!file.exists()) return null
        return runCatching {
            ObjectInputStream(file.inputStream()).use { it.readObject() as BehanceUserDTO }
        }.getOrNull()
    }

    fun removeBehanceUserDetails(context: Context) {
        userFile(context).delete()
    }

    private fun userFile(context: Context) = File(context.applicationContext.filesDir, USER_FILE_NAME)

    companion object {
        private const val USER_FILE_NAME = "behance_user_details"
        private val INSTANCE = BehanceUserPersistenceManager()

        @JvmStatic
        fun getInstance(): BehanceUserPersistenceManager = INSTANCE
    }
}
