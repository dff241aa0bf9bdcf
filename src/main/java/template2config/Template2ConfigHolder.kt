package template2config

/** Template 2's config holder: the same stored config. */
typealias Template2ConfigHolder = template1config.Template1ConfigHolder
