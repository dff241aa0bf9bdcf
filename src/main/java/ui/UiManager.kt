package ui

/** The one UI manager of the container (KoinModules kind 10). */
class UiManager
