package com.maps.voicenavigation.ui.language

/** LanguageItemAdapter's name of the language row holder ui.language.LanguageItemViewHolder. */
typealias LanguageItemViewHolder = ui.language.LanguageItemViewHolder
