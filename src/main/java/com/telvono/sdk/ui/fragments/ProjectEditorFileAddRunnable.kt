/*
 * Adds the given file to the editor as a module, with the module type picked from the file's
 * absolute path.
 */
package com.telvono.sdk.ui.fragments

import java.io.File

internal class ProjectEditorFileAddRunnable internal constructor(
    val fragment: BehanceSDKProjectEditorContentFragment,
    val file: File
) : Runnable {
    override fun run() {
        fragment.addModuleFromPath(file.absolutePath,
            BehanceSDKProjectEditorContentFragment.getModuleTypeForPath(file.absolutePath))
    }
}
