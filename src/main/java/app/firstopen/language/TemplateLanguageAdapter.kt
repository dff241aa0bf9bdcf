package app.firstopen.language

import app.adapter.ItemListAdapter
import app.language4.LanguageAdapter

/**
 * The language list of the earlier template variants (0 to 2). This app ships template 4 only, so
 * its list stands for them.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun TemplateLanguageAdapter(variant: Int): ItemListAdapter = LanguageAdapter(false)
