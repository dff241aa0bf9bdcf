package preference

/** The preference source KoinModules kind 9 registers as a factory. */
class HcPreferenceRepository
