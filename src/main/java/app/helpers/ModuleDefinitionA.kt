package app.helpers

/** The app's event tracker as the Koin graph provides it (a new FirebaseEventTracker for each request). */
interface ModuleDefinitionA
