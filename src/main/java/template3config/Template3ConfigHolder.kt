package template3config

/** Template 3's config holder: the same stored config. */
typealias Template3ConfigHolder = template1config.Template1ConfigHolder
