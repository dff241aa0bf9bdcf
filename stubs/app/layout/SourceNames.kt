// Stand-in names: a holder of a content source under the recovered build's names. Plain stand-ins.
package app.layout

interface ContentSource

interface SourceHolder {
    fun source(): ContentSource?
}
