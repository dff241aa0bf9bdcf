package com.maps.voicenavigation.ui.language.picker

/** LanguageItemAdapter's name of the picker row holder language.picker.LanguageItemViewHolder. */
internal typealias LanguageItemViewHolder = language.picker.LanguageItemViewHolder
