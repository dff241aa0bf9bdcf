/*
 * Gives app.plant.dao.PlantDao a name inside this package.
 */
package plantdao

typealias PlantDao = app.plant.dao.PlantDao
