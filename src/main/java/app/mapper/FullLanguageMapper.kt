package app.mapper

import com.elrino.apiplantservice.network.model.DataDescription
import com.elrino.apiplantservice.network.model.DataDescriptionFullLanguage
import com.elrino.apiplantservice.network.model.DataDescriptionTranslate

/**
 * Every language of a translation as a full-language description (the same rule as
 * AdEventLogger.toFullLanguage): each present entry is copied, a missing language becomes an
 * empty DataDescription.
 */
fun DataDescriptionTranslate.toFullLanguage(): DataDescriptionFullLanguage =
    DataDescriptionFullLanguage(
        ar?.let { DataDescription(it.detailDescription, it.type) } ?: DataDescription(),
        en?.let { DataDescription(it.detailDescription, it.type) } ?: DataDescription(),
        es?.let { DataDescription(it.detailDescription, it.type) } ?: DataDescription(),
        fr?.let { DataDescription(it.detailDescription, it.type) } ?: DataDescription(),
        hi?.let { DataDescription(it.detailDescription, it.type) } ?: DataDescription(),
        pa?.let { DataDescription(it.detailDescription, it.type) } ?: DataDescription(),
        pt?.let { DataDescription(it.detailDescription, it.type) } ?: DataDescription(),
    )
