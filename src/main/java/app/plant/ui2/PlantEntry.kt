package app.plant.ui2

/** An entry a plant list hands to its click callback (SwitchAction kind 23); no code reads its members. */
interface PlantEntry
