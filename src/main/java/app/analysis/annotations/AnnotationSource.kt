/*
 * Wraps an annotation as a source element that reports no containing source file.
 */
package app.analysis.annotations

import metadata.SourceElement
import metadata.SourceFile
import java.lang.annotation.Annotation

class AnnotationSource(
    val annotation: Annotation
) : SourceElement
{
    override fun containingFile(): SourceFile {
        return SourceFile.NO_SOURCE_FILE
    }
}
