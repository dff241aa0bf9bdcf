// Stand-in for an SDK-internal file path of the merged support class (its name only is read). Plain stand-in.
package paths

interface FilePath {
    fun name(): String
}
