package app.config

/** The app's remote-config source as the Koin graph provides it (RemoteConfigStore implements it). */
interface ModuleDefinitionF
