package app.garden

/** A plant image is its URL; the plant table keeps the list as one JSON string. */
typealias PlantImage = String
