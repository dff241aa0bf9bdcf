/*
 * Holds the path of the original image for one plant request.
 */
package app.plant

/**
 * The path is required and is passed through as given.
 */
data class PlantParams(val pathImageOrigin: String)
