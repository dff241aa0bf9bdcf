package app.plant.ui2

import app.R

/** A section of the plant result, shown under the result tab of its [type]. */
open class PlantDetailSection(val type: DetailType)

/** The information section under the names the screens call it by. */
typealias PlantInformation2 = PlantInformation
typealias PlantInformationDetailResult = PlantInformation

/** The result tabs in their order: about the plant, its care, its characteristics. */
object PlantCareTabs {
    val resultTabs: List<ResultTab> = listOf(
        ResultTab(R.string.about_the_plant, DetailType.INFORMATION),
        ResultTab(R.string.plant_care, DetailType.CARE),
        ResultTab(R.string.plant_characteristics, DetailType.CHARACTERISTICS),
    )
}

/** The care result before a plant is loaded: each tab with an empty section. */
object PlantCareDefaults {
    val initialState: PlantCareResultState = PlantCareResultState(
        null,
        null,
        linkedMapOf<ResultTab, Any>(
            PlantCareTabs.resultTabs[0] to PlantInformation("", emptyList(), emptyList(), ""),
            PlantCareTabs.resultTabs[1] to PlantCare(emptyList()),
            PlantCareTabs.resultTabs[2] to PlantCharacteristics(emptyList(), Factor(0, 0, "", "")),
        ),
        "",
    )
}
