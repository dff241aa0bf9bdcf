/*
 * Exposes the garden domain's repository interface under this package's name.
 */
package gardenrepositoryapi

typealias GardenRepository = gardendomain.GardenRepository
