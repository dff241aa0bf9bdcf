// Stand-in name: a shrunk holder of static helpers; G is Room's DBUtil.query (androidx.room.util.DBUtil); C builds the splash interstitial request (project code the shrinker merged here).
package com.bumptech.glide

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import ads.interstitial.AdUnitIdDouble
import ads.interstitial.AddItem
import app.config.RemoteFlags
import app.config.SplashInterNIdKey

object c_2 {
    /** DBUtil.query(db, query, maybeCopy, no cancellation signal). */
    @JvmStatic
    fun G(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(db, query, maybeCopy, null)

    /**
     * The splash interstitial request: the high-floor splash inter id first, then the normal one
     * (remote keys splash_inter_high_n_id, splash_inter_n_id).
     */
    @JvmStatic
    fun C(): AddItem = AdUnitIdDouble(
        RemoteFlags.getSplashInterHighNId(),
        RemoteFlags.getStoredString(SplashInterNIdKey.instance)
    )
}
