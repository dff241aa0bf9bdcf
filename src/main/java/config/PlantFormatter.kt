package config

/** Display settings handed to the garden view model; it keeps them but reads none yet. */
class PlantFormatter
