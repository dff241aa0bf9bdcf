/*
 * Bundles the page, page size and category for one paged category lookup.
 */
package app.plant

/**
 * All three values are required and fixed once the object is built.
 */
data class CategoryParams(val page: Int, val limit: Int, val category: String)
