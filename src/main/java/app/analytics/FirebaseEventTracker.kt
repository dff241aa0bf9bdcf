package app.analytics

import app.helpers.ModuleDefinitionA

/** The Firebase event tracker the Koin graph makes for each request (KoinDefinition kind 14). */
class FirebaseEventTracker(private val kind: Int) : ModuleDefinitionA
