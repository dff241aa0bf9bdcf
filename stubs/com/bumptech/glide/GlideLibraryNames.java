// Stand-in names: the library members of the shrunk holder com.bumptech.glide.c_2 (whose project members are in
// src/main/java): G is Room's DBUtil.query (no cancellation signal); A is NavGraph.findStartDestination;
// h is foundation's internal selection handle at an offset provider's position (draws nothing here).
package com.bumptech.glide;

import android.database.Cursor;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public class GlideLibraryNames {
    public static Cursor G(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(db, query, maybeCopy, null);
    }

    public static NavDestination A(NavGraph graph) {
        return NavGraph.Companion.findStartDestination(graph);
    }

    public static void h(K0.l_2 offsetProvider, boolean isStartHandle, androidx.compose.ui.text.style.ResolvedTextDirection direction, boolean handlesCrossed,
            long minTouchTargetSize, androidx.compose.ui.Modifier modifier) {
    }
}
