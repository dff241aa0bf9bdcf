/*
 * Intent to load a category's plant list, starting at page 1 by default.
 */
package app.plants2

import common.PlantsIntent

data class GetNewListPlant(
    val categoryName: String,
    val page: Int = 1,
    val languageCode: String
) : PlantsIntent()
