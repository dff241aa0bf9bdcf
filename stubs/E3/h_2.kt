// Stand-in name: the shrunk build's FrameworkSQLiteOpenHelper constructor (internal to sqlite-framework), handed on to
// its public factory with the same configuration.
package E3

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

fun h_2(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback,
    useNoBackupDirectory: Boolean,
): SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory()
    .create(SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory))
