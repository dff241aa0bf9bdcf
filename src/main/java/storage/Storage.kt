package storage

import java.io.File

/**
 * Deletes everything inside [directory] (files and sub-folders); the folder itself stays. A missing
 * folder or a file instead of a folder is left as it is.
 */
fun clearDirectory(directory: File) {
    if (!directory.isDirectory) return
    directory.listFiles()?.forEach { it.deleteRecursively() }
}
