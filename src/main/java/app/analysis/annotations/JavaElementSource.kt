/*
 * Wraps a JavaElement as a source element that has no containing source file, and shows the
 * wrapped element in toString.
 */
package app.analysis.annotations

import metadata.SourceElement
import metadata.SourceFile
import structure.JavaElement

class JavaElementSource(
    val javaElement: JavaElement
) : SourceElement
{
    override fun containingFile(): SourceFile {
        return SourceFile.NO_SOURCE_FILE
    }

    override fun toString(): String {
        return javaClass.name + ": " + javaElement
    }
}
