package app.plant.entity

/**
 * One care characteristic of a plant in one language (difficulty, lighting, water, ...): a
 * description text and its type label. Each care table holds rows of one implementation.
 */
interface PlantEntity {
    val description: String
    val type: String
}
