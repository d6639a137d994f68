package com.syrizo.fanmiaoshopmall.mvp.compose.versioninfo

import java.io.File

object FileUtils {
    /**
     * Makes sure [file] exists as a file: creates its missing parent folders and the empty file.
     * Returns false when a folder stands at that path or it cannot be created.
     */
    fun createOrExistsFile(file: File): Boolean {
        if (file.exists()) return file.isFile
        val parent = file.parentFile
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false
        return file.createNewFile()
    }
}
