/*
 * Intent recording which category name the user selected.
 */
package app.plants2

import common.PlantsIntent

data class SelectedTypeCategories(val categoryName: String): PlantsIntent()
