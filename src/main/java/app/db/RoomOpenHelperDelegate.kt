/*
 * Holds five untyped fields whose meaning depends on which constructor built the instance, and
 * each group of methods casts them to the types its matching constructor stored. The URL methods
 * read scheme, host, port, path and query. The camera pairing code reads an id map and a camera
 * info list. The Room open methods read a configuration, a schema delegate and two hashes. The
 * argument encoder reads a serializer, a type map and a result map, and the type parameter lookup
 * reads a lambda and a fallback. Calling a method on an instance built by a different constructor
 * fails at its first cast with ClassCastException.
 */
package app.db

import Ai.L_2
import Mj.g_2
import Oj.g0_2
import Oj.r0_2
import T6.u0_2
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.TreeMap
import k3.Q_2
import metadata.W

class RoomOpenHelperDelegate : Nj.a, zi.f_2 {
    /**
     * Holds the port for URL building, the current element index for argument encoding (-1 until
     * one is set), or the version copied from the delegate in the Room constructor.
     */
    var version: Int = 0

    /**
     * Holds a query string, a lookup lambda, a set of concurrent camera id sets, a schema delegate
     * or an argument result map, depending on the constructor.
     */
    var delegate: Any? = null

    /**
     * Holds a host, a camera id pairing map, a containing declaration, a legacy hash or a
     * name-to-type map; identityHash and configuration are reused per constructor in the same way.
     */
    val typeMap: Any?

    val identityHash: Any?

    var configuration: Any? = null

    /**
     * Joins the path from configuration with the query from delegate. For path "/a" and query
     * "x=1" the result is "/a?x=1", and a blank query gives "/a" with no "?".
     */
    fun buildPathWithQuery(): String {
        val query_ = delegate as String
        return buildString {
            append(configuration as String)
            if (query_.isNotBlank()) {
                append("?")
                append(query_)
            }
        }
    }

    fun toUrlString(): String {
        val scheme_ = identityHash as String
        val host_ = typeMap as String
        val port_ = version

        return if ((scheme_ == "https" && port_ == 443) || (scheme_ == "http" && port_ == 80)) {
            "$scheme_://$host_${buildPathWithQuery()}"
        } else {
            "$scheme_://$host_:$port_${buildPathWithQuery()}"
        }
    }

    /**
     * Returns the first id paired with requestedCameraId that also matches the a_3 value of some
     * camera info in configuration. It returns null when the id has no pairings or no paired id
     * matches.
     */
    fun findConcurrentCameraId(requestedCameraId: String): String? {
        val concurrentCameraIdsMap = typeMap as HashMap<String, List<String>>
        if (concurrentCameraIdsMap.containsKey(requestedCameraId)) {
            val cameraIdList = concurrentCameraIdsMap[requestedCameraId]!!
            for (cameraId in cameraIdList) {
                for (cameraInfo in configuration as ArrayList<a0.r_2>) {
                    val c = cameraInfo.i()
                    // Each camera info must expose an R.v_2 implementation, and the cast on the
                    // next line depends on it.
                    b0.m_2.i(
                            "CameraInfo doesn't contain Camera2 implementation.",
                            c is R.v_2)
                    val cameraInfoImpl = (c as R.v_2)
                    val camera2CameraInfo = cameraInfoImpl.c.a_3 as R.v_2
                    val info = camera2CameraInfo.a_3
                    if (cameraId == info) {
                        return cameraId
                    }
                }
            }
        }
        return null
    }

    /**
     * Tries the lambda built in the constructor first; when it gives null, the lookup falls
     * through to the b_3 resolver of the object stored in identityHash.
     */
    override fun a(javaTypeParameter: ti.B_2): W? {
        val lambda = delegate as u0_2
        return lambda.invoke(javaTypeParameter) as L_2?
                ?: ((identityHash as com.google.firebase.messaging.r_2).b_3 as zi.f_2).a(
                        javaTypeParameter)
    }

    constructor(c: com.google.firebase.messaging.r_2, containingDeclaration: ni.m_2, typeParameterOwner: Ci.e_2, version: Int) {
        this.identityHash = c
        this.typeMap = containingDeclaration
        this.version = version
        // Maps each type parameter to its position, so the first parameter maps to 0 and the
        // second to 1.
        this.configuration = typeParameterOwner.typeParameters.withIndex().associate { it.value to it.index }
        // The lambda is built from this instance, so it has to be created after the other fields
        // are set.
        this.delegate = (c.a_3 as zi.a).a.d(zi.e_2(this, 0))
    }

    /**
     * All the typed encoders go through encodeValue into putArgument, so they differ only in the
     * static type they accept.
     */
    fun encodeByte(value: Byte) = encodeValue(value)

    fun encodeShort(value: Short) = encodeValue(value)

    fun encodeInt(value: Int) = encodeValue(value)

    fun encodeLong(value: Long) = encodeValue(value)

    fun encodeFloat(value: Float) = encodeValue(value)

    fun encodeDouble(value: Double) = encodeValue(value)

    fun encodeBoolean(value: Boolean) = encodeValue(value)

    fun encodeChar(value: Char) = encodeValue(value)

    fun encodeString(value: String) = encodeValue(value)

    fun encodeStringElement(descriptor: g_2, index: Int, value: String) {
        setCurrentIndex(descriptor, index)
        encodeString(value)
    }

    /**
     * Only the index is kept; the descriptor is ignored, and putArgument later uses the index to
     * pick the element name.
     */
    fun setCurrentIndex(descriptor: g_2, index: Int) {
        version = index
    }

    /**
     * Resolves the element name at the current index, looks up its type, and stores the converted
     * value under that name. Encoding a second value for the same name replaces the first one.
     */
    fun putArgument(value: Any?) {
        val serializer = identityHash as Kj.a<*>
        val sd = serializer.a()

        val name = sd.d(version)
        // An element with no entry in typeMap throws with the message below rather than being
        // skipped.
        val type = (typeMap as LinkedHashMap<String, Q_2<Any?>>)[name]
                ?: error("Cannot find NavType for argument $name. " +
                                 "Please provide NavType through typeMap.")
        // Types of k3.e_2 turn the value into a list through h; any other type wraps its single f
        // result in a one-element list, so every stored entry is a list.
        val valuePut: List<Any?> = if (type is k3.e_2) type.h(value) else listOf(type.f(value))

        (delegate as LinkedHashMap<String, Any?>)[name] = valuePut
    }

    fun encodeElementDescriptor(descriptor: g0_2, index: Int): RoomOpenHelperDelegate {
        setCurrentIndex(descriptor, index)
        val inlineDescriptor = descriptor.e(index)
        encodeInline(inlineDescriptor)
        return this
    }

    fun encodeInline(inlineDescriptor: g_2): RoomOpenHelperDelegate {
        // When m3.a.f accepts the inline descriptor, the index is reset to 0, so the next value is
        // named after element 0.
        if (m3.a.f(inlineDescriptor)) {
            version = 0
        }
        return this
    }

    fun encodeSerializableValue(serializer: Kj.a<*>, value: Any?) = putArgument(value)

    fun encodeSerializableElement(descriptor: g_2, index: Int, serializer: Kj.a<*>, value: Any?) {
        setCurrentIndex(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    fun encodeNull() = putArgument(null)

    /**
     * Always encodes at index 0, and a null value is stored through encodeNull instead of through
     * the r0_2.a serializer.
     */
    fun encodeNullableSerializableValue(
            descriptor: g_2,
            value: Any?
    ) {
        val serializer = r0_2.a
        setCurrentIndex(descriptor, 0)
        if (value == null) {
            encodeNull()
        } else {
            encodeSerializableValue(serializer, value)
        }
    }

    fun encodeValue(value: Any) {
        putArgument(value)
    }

    companion object {
        private const val NAME = "room_master_table"

        /**
         * Returns without deleting for ":memory:" in any case and for names that are empty after
         * trimming. Otherwise it logs a warning and deletes, logging any exception instead of
         * throwing it.
         */
        fun deleteDatabaseFile(fileName: String) {
            if (fileName.equals(":memory:", ignoreCase = true)) {
                return
            }
            // Trims by hand every character up to and including the space; for "  a.db " start
            // ends at 2 and len at 5, leaving "a.db".
            var start = 0
            var len = fileName.length - 1
            var startFound = false
            while (start <= len) {
                val index = if (!startFound) start else len
                val match = fileName[index] <= ' '
                if (!startFound) {
                    if (!match) {
                        startFound = true
                    }
                    else {
                        start++
                    }
                }
                else {
                    if (!match) {
                        break
                    }
                    len--
                }
            }

            if (fileName.subSequence(start, len + 1).toString().isEmpty()) {
                return
            }

            Log.w("SupportSQLite", "deleting the database file: $fileName")
            try {
                val file = File(fileName)
                SQLiteDatabase.deleteDatabase(file)
            } catch (e: Exception) {
                Log.w("SupportSQLite", "delete failed: ", e)
            }
        }
    }

    /**
     * Checks the copied-in database and then stamps it with the identity hash.
     */
    fun validatePrepackaged(db: E3.b) {
        // The flag is true only when the cursor's first row reports zero tables other than
        // android_metadata; an empty cursor or a nonzero count gives false.
        val _tempDbIsPopulated = db.O("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'")
                .use { cursor ->
                    if (cursor.moveToFirst()) {
                        cursor.getInt(0) == 0
                    }
                    else {
                        false
                    }
                }
        val dbInfo = delegate as F4.a
        dbInfo.a(db)
        // The schema check runs only when the flag is false, and a failed result throws with its c
        // text before any hash is written.
        if (!_tempDbIsPopulated) {
            val result = dbInfo.k(db)
            if (!result.b) {
                throw IllegalStateException(
                        "Pre-packaged database has an invalid schema: ${result.c}")
            }
        }
        writeIdentityHash(db)
        dbInfo.h(db)
    }

    /**
     * Applies a stored migration path when one covers startVersion to endVersion. If none does, it
     * either takes the reset branch through the delegate or throws.
     */
    fun migrate(db: E3.b, startVersion: Int, endVersion: Int) {

        val resetConfig = configuration as x3.h_2?
        val databaseInfo = delegate as F4.a
        var migrated = false
        // A null configuration skips the path search, and the second null check below then leads
        // straight to the throw.
        if (resetConfig != null) {
            val migrations = findMigrationPath(resetConfig.d.a, startVersion, endVersion)
            if (migrations != null) {
                // The delegate's j runs before the first migration, and its k check runs only
                // after all of them have been applied.
                databaseInfo.j(db)
                for (migration in migrations) {
                    migration.a(db)
                }
                val result = databaseInfo.k(db)
                if (!result.b) {
                    throw IllegalStateException(
                            "Migration didn't properly handle: ${result.c}")
                }
                writeIdentityHash(db)
                migrated = true
            }
        }
        if (!migrated) {
            // No matching migration path found. If allowed, clear the database and
            // recreate the tables.
            val config = configuration as x3.h_2?
            if (config != null) {
                var migrationRequired = false
                // Migration counts as required only when config.j is true, the versions do not go
                // down or config.k is false, and startVersion is not listed in config.l. For
                // example, going from 3 to 2 with config.k true leaves it not required.
                if ((startVersion <= endVersion || !config.k) && config.j) {
                    val migrationNotRequiredFrom: Set<Int>? = config.l
                    if (migrationNotRequiredFrom == null || !migrationNotRequiredFrom.contains(startVersion)) {
                        migrationRequired = true
                    }
                }
                if (!migrationRequired) {
                    // We reached this point, destructive migrations are enabled.
                    databaseInfo.b(db)
                    databaseInfo.a(db)
                    return
                }
            }

            throw IllegalStateException(
                    "A migration from $startVersion to $endVersion was required but not found." +
                            " Please provide the necessary Migration path via " +
                            "RoomDatabase.Builder.addMigration(Migration ...) or allow for " +
                            "destructive migrations via one of the " +
                            "RoomDatabase.Builder.fallbackToDestructiveMigration* methods.")
        }
    }

    // Walks the migration graph from start to end; returns null if no full path exists.
    private fun findMigrationPath(
            migrations: Map<Int, TreeMap<Int, y3.a>>,
            start: Int,
            end: Int
    ): List<y3.a>? {
        // Picks the largest step at each node: going up it scans targets from highest to lowest,
        // and going down from lowest to highest. With 1→{2,3} and 3→{4}, going from 1 to 4 yields
        // the 1→3 step and then 3→4.
        if (start == end) {
            return emptyList()
        }
        val migrateUp = end > start
        val result: ArrayList<y3.a> = ArrayList<y3.a>()
        var current = start
        while ((if (migrateUp) current < end else current > end)) {
            // A version with no outgoing migrations ends the search with null, even when a shorter
            // path was possible.
            val targetNodes = migrations[current] ?: return null
            val startVersions: Set<Int> =
                    if (migrateUp) targetNodes.descendingKeySet() else targetNodes.keys
            var found = false
            for (targetVersion in startVersions) {
                // Going up, a target must lie in (current, end]; going down, it must lie in [end,
                // current). This keeps the walk from passing end.
                val shouldAddToPath =
                        if (migrateUp) current + 1 <= targetVersion && targetVersion <= end
                        else end <= targetVersion && targetVersion < current
                if (shouldAddToPath) {
                    result.add(targetNodes[targetVersion]!!)
                    current = targetVersion
                    found = true
                    break
                }
            }
            // Without a usable step at this node there is no backtracking, and the whole search
            // fails.
            if (!found) {
                return null
            }
        }
        return result
    }

    /**
     * Checks that the master table exists. If it does, the stored hash must match the identity
     * hash or the legacy hash; if it does not, the schema is checked and the hash is written.
     */
    fun onOpenValidate(db: E3.b) {
        val result = (db.O("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='$NAME'")
                .use { cursor -> cursor.moveToFirst() && cursor.getInt(0) != 0 })
        val dbInfo = delegate as F4.a

        if (result) {
            var foundIdentity: String? = null
            db.N(D3.a("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", 0))
                    .use { cursor ->
                        if (cursor.moveToFirst()) {
                            foundIdentity = cursor.getString(0)
                        }
                    }
            val identity_hash = identityHash as String
            val legacyHash = typeMap as String
            // Either hash is accepted, so a database stamped under the legacy hash still opens. A
            // missing row leaves foundIdentity null, which matches neither hash and throws.
            if (identity_hash != foundIdentity && legacyHash != foundIdentity) {
                throw IllegalStateException(
                        "Room cannot verify the data integrity. Looks like you've changed schema" +
                                " but forgot to update the version number. You can simply fix this" +
                                " by increasing the version number. Expected identity hash:" +
                                " $identity_hash, found: $foundIdentity")
            }
        }
        else {

            val result_ = dbInfo.k(db)
            if (!result_.b) {
                throw IllegalStateException(
                        "Pre-packaged database has an invalid schema: ${result_.c}")
            }
            writeIdentityHash(db)
        }
        // After the delegate's i runs, configuration is set to null, so migrate must run before
        // this call to see a configuration.
        dbInfo.i(db)
        configuration = null
    }

    /**
     * Creates the master table if needed and then writes the hash into the fixed row 42, replacing
     * any earlier value, so the table always holds one hash row.
     */
    fun writeIdentityHash(db: E3.b) {
        createMasterTableIfNotExists(db)

        val identity = identityHash as String
        db.D("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$identity')")
    }

    private fun createMasterTableIfNotExists(db: E3.b) {
        db.D("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    }

    constructor(
            version: Int,
            identityHash: String,
            typeMap: String,
            configuration: String,
            delegate: String
    ) {
        this.identityHash = identityHash
        this.typeMap = typeMap
        this.version = version
        this.configuration = configuration
        this.delegate = delegate
    }

    /**
     * Builds the pairing map from the concurrent camera id sets. If reading the sets throws S.f_2,
     * the error is logged and delegate keeps an empty set, which leaves the map empty.
     */
    constructor(cameraManager: S.v_2) {
        this.version = 0
        this.typeMap = HashMap<String, List<String>>()
        this.delegate = HashSet<Any?>()
        this.identityHash = ArrayList<Any?>()
        this.configuration = ArrayList<Any?>()
        try {
            this.delegate = cameraManager.a.i()
        } catch (e: S.f_2) {
            Fk.b.v("Camera2CameraCoordinator",
                    "Failed to get concurrent camera ids")
        }
        (this.delegate as Set<Set<String>>).forEach { concurrentCameraIdSet ->
            val concurrentCameraIds: List<String> =
                    ArrayList<String>(concurrentCameraIdSet)
            // Sets with fewer than two ids add nothing. For the set "0","1","2", "0" maps to "1"
            // and "1" maps to "0", and "2" gets no entry.
            if (concurrentCameraIds.size >= 2) {
                // Only the first two IDs of a set are paired with each other.
                val cameraId1 = concurrentCameraIds[0]
                val cameraId2 = concurrentCameraIds[1]
                val concurrentCameraIdsMap = this.typeMap as HashMap<String, ArrayList<String>>
                if (!concurrentCameraIdsMap.containsKey(cameraId1)) {
                    concurrentCameraIdsMap[cameraId1] = ArrayList()
                }
                if (!concurrentCameraIdsMap.containsKey(cameraId2)) {
                    concurrentCameraIdsMap[cameraId2] = ArrayList()
                }
                // Pairings accumulate across sets, so an id that appears in several sets collects
                // several partners.
                concurrentCameraIdsMap[cameraId1]?.add(concurrentCameraIds[1])
                concurrentCameraIdsMap[cameraId2]?.add(concurrentCameraIds[0])
            }
        }
    }

    /**
     * The version comes from the delegate's a, and legacyHash is stored in typeMap, where
     * onOpenValidate reads it.
     */
    constructor(
            configuration: x3.h_2,
            delegate: F4.a,
            identityHash: String,
            legacyHash: String
        ) {
        this.version = delegate.a
        this.configuration = configuration
        this.delegate = delegate
        this.identityHash = identityHash
        this.typeMap = legacyHash
    }

    /**
     * The index starts at -1, so an element index has to be set before any value is encoded.
     */
    constructor(serializer: Kj.a<*>, typeMap: LinkedHashMap<String, Q_2<Any?>>) {
        this.identityHash = serializer
        this.typeMap = typeMap
        this.configuration = Rj.a.a
        this.delegate = LinkedHashMap<String, Any?>()
        this.version = -1
    }
}
