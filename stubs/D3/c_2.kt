// Stand-in name: the shrunk build's name for androidx.sqlite's SupportSQLiteOpenHelper.
package D3

typealias c_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
