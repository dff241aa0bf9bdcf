// Stand-in name: the shrunk build's name for Compose foundation's LazyItemScope (the scope of a list item's content).
package app.plant.card

typealias PlantCardData = androidx.compose.foundation.lazy.LazyItemScope
