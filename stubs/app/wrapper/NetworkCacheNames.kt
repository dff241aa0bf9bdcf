// Stand-in names: lottie's NetworkCache and FileExtension under the recovered build's names. writeTempFile, fileNameFor
// and cacheDir are NetworkCache's package-private writeTempCacheFile, private static filenameForUrl and private
// parentDir; they hand on to those by reflection (lottie has no public call that does the same).
package app.wrapper

import com.airbnb.lottie.network.FileExtension
import com.airbnb.lottie.network.NetworkCache
import java.io.File
import java.io.InputStream

typealias CacheFormat = FileExtension

class ResponseCache(private val cache: NetworkCache) {
    fun writeTempFile(name: String, stream: InputStream?, format: CacheFormat): File =
        NetworkCache::class.java.getDeclaredMethod("writeTempCacheFile", String::class.java, InputStream::class.java,
            FileExtension::class.java).apply { isAccessible = true }.invoke(cache, name, stream, format) as File

    fun cacheDir(): File =
        NetworkCache::class.java.getDeclaredMethod("parentDir").apply { isAccessible = true }.invoke(cache) as File

    companion object {
        @JvmStatic
        fun fileNameFor(name: String, format: CacheFormat, isTemp: Boolean): String =
            NetworkCache::class.java.getDeclaredMethod("filenameForUrl", String::class.java, FileExtension::class.java,
                Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(null, name, format, isTemp) as String
    }
}
