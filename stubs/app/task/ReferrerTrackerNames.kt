// Stand-in names: the shrunk build's fields of androidx.sqlite's SupportSQLiteOpenHelper.Configuration that the merged
// ReferrerTracker reads (a useNoBackupDirectory, b_3 context, c name, d callback), handed on to the real fields.
package app.task

import androidx.sqlite.db.SupportSQLiteOpenHelper

val SupportSQLiteOpenHelper.Configuration.a: Boolean get() = useNoBackupDirectory
val SupportSQLiteOpenHelper.Configuration.b_3: Any get() = context
val SupportSQLiteOpenHelper.Configuration.c: String? get() = name
val SupportSQLiteOpenHelper.Configuration.d: Any get() = callback
