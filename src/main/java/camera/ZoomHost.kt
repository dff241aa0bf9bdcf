package camera

import java.io.File

/**
 * The camera screen as the capture and zoom code sees it. capture takes a picture into [file] and
 * gives its path (or the failure).
 */
interface ZoomHost {
    suspend fun capture(file: File): Result<String>
}
