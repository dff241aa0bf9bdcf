package garden

/** The My Garden feature's config; StartupInitializer registers one single instance. */
class GardenConfig
