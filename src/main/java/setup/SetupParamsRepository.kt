package setup

/** The setup parameters source KoinModules kind 9 registers as a factory. */
class SetupParamsRepository
