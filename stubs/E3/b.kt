// Stand-in name: the shrunk build's name for androidx.sqlite.db.SupportSQLiteDatabase.
package E3

typealias b = androidx.sqlite.db.SupportSQLiteDatabase
