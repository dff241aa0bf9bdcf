/*
 * Reads plants from the DAO's database through a RoomSQLiteQuery, with kind choosing how the rows
 * become a result. Kind 0 maps the first row of the cursor to one PlantEntity, or to null when the
 * cursor is empty. Any other kind collects the first column of every row as strings. Both paths
 * close the cursor in a finally, and only the non-zero path releases the query inside call().
 */
package app.plant.dao;

import android.database.Cursor;

import converters.Converters;
import app.garden.PlantEntity;
import cursors.CareTypeResolver;
import com.elrino.database.PlantDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class PlantLookupCallable implements Callable<Object> {
    /**
     * Chooses both the branch of call() and what finalize does; 0 is the only value tested.
     */
    public final int kind;
    public final PlantDao dao;
    public final RoomSQLiteQuery query;

    public PlantLookupCallable(PlantDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    // the query of kind 0 is only released once this callable is collected
    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 0:
                query.release();
                return;
            default:
                // Kinds other than 0 release their query at the end of call(), so here they only
                // defer to the default finalizer.
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    Cursor cursor = com.bumptech.glide.c_2.G(dao.database, this.query, false);
                    PlantEntity plant;
                    try {
                        // All twelve column indexes are looked up by name once, before the cursor
                        // moves, so the row reads below use fixed positions whatever the column
                        // order of the query.
                        int idIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "id");
                        int categoryIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "category");
                        int avatarIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "avatar");
                        int commonNameIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "commonName");
                        int speciesCommonNameIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "speciesCommonName");
                        int speciesFullScientificNameIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "speciesFullScientificName");
                        int speciesScientificNameIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "speciesScientificName");
                        int genusIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "genus");
                        int familyIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "family");
                        int descriptionIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "description");
                        int imagesIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "images");
                        int toxicIndex = CareTypeResolver.getColumnIndexOrThrow(cursor, "toxic");
                        // Only the first row is mapped and any further rows are ignored. An empty
                        // cursor leaves plant null, which call() then returns.
                        if (cursor.moveToFirst()) {
                            String id = cursor.getString(idIndex);
                            String category = cursor.getString(categoryIndex);
                            String avatar = cursor.getString(avatarIndex);
                            String commonName = cursor.getString(commonNameIndex);
                            String speciesCommonName = cursor.getString(speciesCommonNameIndex);
                            String speciesFullScientificName = cursor.getString(speciesFullScientificNameIndex);
                            String speciesScientificName = cursor.getString(speciesScientificNameIndex);
                            String genus = cursor.getString(genusIndex);
                            String family = cursor.getString(familyIndex);
                            String description = cursor.getString(descriptionIndex);
                            // The images column is stored as text and turned into a List by
                            // Converters.fromJsonList. A null result is not passed on but stops
                            // the read with IllegalStateException, and the finally still closes
                            // the cursor.
                            List images = Converters.fromJsonList(cursor.getString(imagesIndex));
                            if (images == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            String toxic = cursor.getString(toxicIndex);
                            plant = new PlantEntity(id, category, avatar, commonName, speciesCommonName,
                                    speciesFullScientificName, speciesScientificName, genus, family, description,
                                    images, toxic);
                        } else {
                            plant = null;
                        }
                    } finally {
                        cursor.close();
                    }
                    return plant;
                }
            default:
                {
                    PlantDatabase_Impl database = dao.database;
                    RoomSQLiteQuery query = this.query;
                    Cursor cursor = com.bumptech.glide.c_2.G(database, query, false);
                    ArrayList values;
                    try {
                        // The list is sized to the row count up front, so an empty cursor yields
                        // an empty list, not null.
                        values = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Reads column 0 by position, so the query must select the wanted
                            // value first. For rows a, b, c the result is [a, b, c], in cursor
                            // order.
                            values.add(cursor.getString(0));
                        }
                    } finally {
                        cursor.close();
                        // The query is released after close, which ties its lifetime to one run of
                        // call() for this kind.
                        query.release();
                    }
                    return values;
                }
        }
    }
}
