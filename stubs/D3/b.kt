// Stand-in name: the shrunk build's androidx.sqlite SupportSQLiteOpenHelper.Factory (its create named b).
package D3

import androidx.sqlite.db.SupportSQLiteOpenHelper

interface b : SupportSQLiteOpenHelper.Factory {
    fun b(configuration: app.dispatch6.G0_2): c_2

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper = b(configuration)
}
