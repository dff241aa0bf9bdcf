package com.elrino.my_garden.ui

import com.elrino.my_garden.R
import kotlinx.serialization.Serializable

/**
 * The My Garden tabs, in pager order: plants saved from identify, from plant care and from
 * diagnose. titleRes is the tab's label.
 */
@Serializable
enum class PlantType(val titleRes: Int) {
    IDENTIFY(R.string.garden_tab_identify),
    CARE(R.string.garden_tab_care),
    DIAGNOSE(R.string.garden_tab_diagnose),
}
