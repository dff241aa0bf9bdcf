package app.firstopen.language

// The template 1-3 language screens' names for the language-state watch that template 4's LFO1 screen
// builds as LanguageStateFlow(languageFlow, kind) and collects while it lives (kinds 0-2 there, 3 here).
typealias SelectionFlowTransform = LanguageStateFlow
typealias FlowCollector2 = LanguageStateFlow
