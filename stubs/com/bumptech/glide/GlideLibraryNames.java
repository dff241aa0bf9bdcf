// Stand-in names: the library members of the shrunk holder com.bumptech.glide.c_2 (whose project members are in
// src/main/java): G is Room's DBUtil.query (no cancellation signal); A is NavGraph.findStartDestination.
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
}
