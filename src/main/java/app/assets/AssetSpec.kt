/*
 * Holds one asset's use case, URI, URL, version and values, plus nullable file, loader and
 * callback slots.
 */
package app.assets

import java.io.File

class AssetSpec(
    val useCase: String,
    val assetUri: String,
    val url: String?,
    val version: Int,
    val values: FloatArray?
) {
    var file : File? = null
    var loader : AssetLoader? = null
    var callback : Runnable? = null
}
