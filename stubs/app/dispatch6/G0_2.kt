// Stand-in name: the shrunk build's name for androidx.sqlite's SupportSQLiteOpenHelper.Configuration.
package app.dispatch6

typealias G0_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
