// Stand-in name: the shrunk build's name for Room's androidx.room.migration.Migration.
package y3

typealias a = androidx.room.migration.Migration
