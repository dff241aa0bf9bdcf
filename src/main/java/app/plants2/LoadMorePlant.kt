/*
 * Intent to append the next page for a category and language.
 */
package app.plants2

import common.PlantsIntent

data class LoadMorePlant(
    val categoryName: String,
    val languageCode: String
) : PlantsIntent()
