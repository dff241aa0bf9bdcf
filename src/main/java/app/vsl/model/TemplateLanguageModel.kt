package app.vsl.model

/** The template-2 language list's item under LanguageItemAdapter's name. */
typealias TemplateLanguageModel = VslTemplate2LanguageModel
