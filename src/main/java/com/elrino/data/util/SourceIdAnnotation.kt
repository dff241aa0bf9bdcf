/*
 * Marks source-id usages; with SOURCE retention the annotation is dropped before runtime, so
 * reflection cannot see it.
 */
package com.elrino.data.util

import androidx.annotation.Keep

@Keep
@Retention(AnnotationRetention.SOURCE)
annotation class SourceIdAnnotation
