// Stand-in name: a shrunk holder of static helpers; G is Room's DBUtil.query (androidx.room.util.DBUtil); C builds the splash interstitial request (project code the shrinker merged here);
// A is NavGraph.findStartDestination; F opens My Garden (GardenRoute); c is the main screen's
// notification-settings dialog (app.main2.NotificationSettingsDialog); h is compose foundation's internal selection
// handle composable (no public counterpart: it draws nothing here).
package com.bumptech.glide

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.sqlite.db.SupportSQLiteQuery
import ads.interstitial.AdUnitIdDouble
import ads.interstitial.AddItem
import app.config.RemoteFlags
import app.config.SplashInterNIdKey

object c_2 {
    /** The selection handle at [offsetProvider]'s position (foundation internal): draws nothing here. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun h(
        offsetProvider: K0.l_2,
        isStartHandle: Boolean,
        direction: V1.f_2,
        handlesCrossed: Boolean,
        minTouchTargetSize: Long,
        modifier: androidx.compose.ui.Modifier,
    ) {
    }

    /** DBUtil.query(db, query, maybeCopy, no cancellation signal). */
    @JvmStatic
    fun G(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(db, query, maybeCopy, null)

    /** The identify feature's error log: g(message, error) (android.util.Log.e under the tag "Identify"). */
    @JvmStatic
    fun g(message: String, error: Throwable?) {
        android.util.Log.e("Identify", message, error)
    }

    /** NavGraph.findStartDestination(graph). */
    @JvmStatic
    fun A(graph: NavGraph): NavDestination = graph.findStartDestination()

    /** Opens My Garden: navigate(GardenRoute(plantType, source), navOptions). */
    @JvmStatic
    fun F(controller: NavController, navOptions: NavOptions?, plantType: com.elrino.my_garden.ui.PlantType, source: String) {
        controller.navigate(com.elrino.my_garden.model.GardenRoute(plantType, source), navOptions)
    }

    /** The notification-settings dialog (dismiss, open settings), in its compiled form. */
    @JvmStatic
    fun c(onDismiss: Function0<*>, onConfirm: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        app.main2.NotificationSettingsDialog.show(onDismiss, onConfirm, composer, changed)
    }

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
