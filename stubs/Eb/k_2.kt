// Stand-in name: the shrunk build's name for androidx.sqlite's SupportSQLiteOpenHelper.Callback.
package Eb

typealias k_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
