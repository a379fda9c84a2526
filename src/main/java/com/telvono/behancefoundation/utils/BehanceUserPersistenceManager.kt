package com.telvono.behancefoundation.utils

import android.content.Context
import com.telvono.behancefoundation.data.dto.BehanceUserDTO
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Keeps the signed-in user's details on disk (Java serialization of BehanceUserDTO), so the
 * session survives a restart of the app. The foundation's user manager keeps its
 * data.dto.BehanceUserDTO and common.user.BehanceUserManager its common.dto.BehanceUserDTO, each in
 * its own file.
 */
class BehanceUserPersistenceManager private constructor() {

    fun persistBehanceUserDetails(context: Context, user: BehanceUserDTO) {
        write(userFile(context), user)
    }

    fun persistBehanceUserDetails(context: Context, user: com.telvono.common.dto.BehanceUserDTO) {
        write(commonUserFile(context), user)
    }

    /** The stored user, or null when none is stored or the file can't be read. */
    fun getStoredUserDetails(context: Context): BehanceUserDTO? = read(userFile(context)) as? BehanceUserDTO

    /** The user common.user.BehanceUserManager stored, or null. */
    fun getBehanceUserDetails(context: Context): com.telvono.common.dto.BehanceUserDTO? =
        read(commonUserFile(context)) as? com.telvono.common.dto.BehanceUserDTO

    fun removeBehanceUserDetails(context: Context) {
        userFile(context).delete()
    }

    fun removeBehanceUserDetails(context: Context, user: com.telvono.common.dto.BehanceUserDTO?) {
        commonUserFile(context).delete()
    }

    private fun write(file: File, user: Serializable) {
        ObjectOutputStream(file.outputStream()).use { it.writeObject(user) }
    }

    private fun read(file: File): Any? {
        if (!file.exists()) return null
        return runCatching { ObjectInputStream(file.inputStream()).use { it.readObject() } }.getOrNull()
    }

    private fun userFile(context: Context) = File(context.applicationContext.filesDir, USER_FILE_NAME)

    private fun commonUserFile(context: Context) = File(context.applicationContext.filesDir, COMMON_USER_FILE_NAME)

    companion object {
        private const val USER_FILE_NAME = "behance_user_details"
        private const val COMMON_USER_FILE_NAME = "behance_user_details_common"
        private val INSTANCE = BehanceUserPersistenceManager()

        @JvmStatic
        fun getInstance(): BehanceUserPersistenceManager = INSTANCE
    }
}
