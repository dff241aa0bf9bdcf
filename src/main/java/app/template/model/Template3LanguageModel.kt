package app.template.model

/** The template-3 language list's item (template 3 is not in the first commit): template 4's counterpart. */
typealias Template3LanguageModel = model.VslTemplate3LanguageModel
