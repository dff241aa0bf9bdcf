/*
 * Wraps one untyped delegate object and implements many unrelated interfaces, with each method
 * casting that delegate to the one type it needs. The delegate is a Bundle for notification
 * lookups, an SQLiteDatabase for schema creation and migration, a ByteBuffer for digest updates,
 * an IntArray for view bounds, a Container for the reflection visitors, and other types for event
 * sending, cache writing and onboarding callbacks. The constructor used decides which methods can
 * run, since a mismatched delegate fails at the cast. getJSONArray, getLocalizedString, getBoolean
 * and getInteger read through getString, which adds the gcm.notification. fallback. upgradeTable
 * builds on query, createTable and createIndex to compare the live schema with a declared Table.
 */
package app.support2

import android.content.Context
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import cache.Cache
import cache.CacheEntry
import cache.CacheKey
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.facebook.I_2
import com.facebook.appevents.j_2
import com.google.android.material.datepicker.k_2
import content.Content
import defaults.DefaultTransform
import descriptors.ConstructorDescriptor
import descriptors.GetterDescriptor
import descriptors.PropertyDescriptor
import descriptors.SetterDescriptor
import diskcache.CacheWriter
import indicator.Pager
import keys.CacheKeyUpdater
import onboarding.OnboardingCallback
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pagecallback.PageChangeCallback
import paramutils.ParamsUtil
import reflection.CallableFunction
import reflection.Container
import reflection.MutableProperty0
import reflection.MutableProperty1
import reflection.MutableProperty2
import reflection.Property0
import reflection.Property1
import reflection.Property2
import reflection.ReflectionError
import settings.Settings
import settings.SettingsTransform
import storage.Column
import storage.ColumnInfo
import storage.EventSender
import storage.Index
import storage.Outcome
import storage.Params
import storage.ResultCallback
import storage.Table
import transforms.TransformV3
import viewjson.BoundsJson
import visitors.DescriptorVisitor
import visitors.FunctionDescriptor
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Arrays
import java.util.Locale
import java.util.MissingFormatArgumentException
import java.util.Objects

open class DataGateway : CacheKeyUpdater, DescriptorVisitor, Pager, OnboardingCallback, Cache, ResultCallback {
    /**
     * This is the only state, and its runtime type decides which methods work, because each method
     * casts it. It is a public mutable field, so it can be replaced after construction, as
     * addOnPageChangeListener does.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(container: Container) {
        delegate = container
    }

    constructor(loggerImpl: j_2) {
        delegate = loggerImpl
    }

    /**
     * Builds the j_2 from the context and null, so the later cast in logEvent matches.
     */
    constructor(context: Context) : this(j_2(context, null))

    /**
     * Picks a scratch object by code. 1 gives the two-slot IntArray that getViewBounds fills with
     * x and y. 10 gives an empty HashSet. Any other value gives an 8-byte ByteBuffer, exactly one
     * long, for update.
     */
    constructor(type: Int) {
        delegate = when (type) {
            1 -> IntArray(2)
            10 -> HashSet<Any?>()
            else -> ByteBuffer.allocate(8)
        }
    }

    /**
     * Leaves delegate null, so any method that casts it to a non-null type fails at the cast.
     * removeOnPageChangeListener casts to a nullable type and so accepts null.
     */
    constructor()

    /** Looks up a notification value, falling back to the `gcm.notification.` form of a `gcm.n.` key. */
    fun getString(key: String): String? {
        var key = key
        // The delegate must be a Bundle here, and every getter built on this one inherits that
        // requirement.
        val bundle = delegate as Bundle
        // Falls back only when the exact key is absent, so a present gcm.n. key always wins. For
        // example, with gcm.n.title missing but gcm.notification.title present, the latter is
        // read.
        if (!bundle.containsKey(key) && key.startsWith(NOTIFICATION_KEY_PREFIX_GCM)) {
            val altKey = if (!key.startsWith(NOTIFICATION_KEY_PREFIX_GCM)) {
                key
            } else {
                key.replace(NOTIFICATION_KEY_PREFIX_GCM, NOTIFICATION_KEY_PREFIX_ANALYTICS)
            }
            // When neither form exists, the original key is kept and the lookup yields null.
            if (bundle.containsKey(altKey)) {
                key = altKey
            }
        }
        return bundle.getString(key)
    }

    /**
     * Returns null both for a missing or empty value and for text that is not a JSON array, and it
     * logs a warning only in the second case.
     */
    fun getJSONArray(key: String): JSONArray? {
        val json = getString(key)
        if (!TextUtils.isEmpty(json)) {
            try {
                return JSONArray(json)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + userFriendlyKey(key) + ": " + json + ", falling back to default")
                return null
            }
        }
        return null
    }

    /** Returns the plain value for [key], or else the string resource named by its `_loc_key` formatted with its `_loc_args`. */
    fun getLocalizedString(resources: Resources, packageName: String?, key: String): String? {
        val direct = getString(key)
        if (!TextUtils.isEmpty(direct)) {
            return direct
        }
        // With no direct value, the sibling entry key + "_loc_key" holds the name of a string
        // resource, which is looked up in packageName.
        val locKey = getString(key + "_loc_key")
        val empty = TextUtils.isEmpty(locKey)
        var result: String? = null
        if (!empty) {
            val identifier = resources.getIdentifier(locKey, "string", packageName)
            // getIdentifier returns 0 for an unknown name, so the result stays null and only a
            // warning is logged.
            if (identifier == 0) {
                Log.w("NotificationParams",
                    userFriendlyKey(key + "_loc_key") + " resource not found: " + key + " Default value will be used.")
            } else {
                // Format arguments come from key + "_loc_args" as a JSON array, and optString
                // turns each element into text; for example, ["a", 3] gives "a" and "3".
                val array = getJSONArray(key + "_loc_args")
                val formatArgs: Array<String>? = if (array == null) {
                    null
                } else {
                    Array(array.length()) { array.optString(it) }
                }
                // Without an arguments array, the resource text is returned unformatted.
                if (formatArgs == null) {
                    result = resources.getString(identifier)
                } else {
                    try {
                        result = resources.getString(identifier, *formatArgs)
                    } catch (e: MissingFormatArgumentException) {
                        Log.w("NotificationParams",
                            "Missing format argument for " + userFriendlyKey(key) + ": " + Arrays.toString(formatArgs)
                                    + " Default value will be used.", e)
                    }
                }
            }
        }
        // Null covers three cases: no direct value and no loc key, an unknown resource name, or
        // missing format arguments.
        return result
    }

    fun logEvent(parameters: Bundle?, eventName: String?) {
        if (I_2.c()) {
            (delegate as j_2).g(parameters, eventName)
        }
    }

    /** Copies the bundle, keeping only the `google.c.a.` keys and `from`. */
    fun getAnalyticsParams(): Bundle {
        val source = delegate as Bundle
        // Entries are removed from a copy while the source's key set is iterated, so the set being
        // walked is never modified. For example, {google.c.a.c_id, from, gcm.n.title} keeps the
        // first two.
        val params = Bundle(source)
        for (key in source.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                params.remove(key)
            }
        }
        return params
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        // getInt throws JSONException when settings_version is missing or not numeric, which the
        // method declares.
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        // Only version 3 gets TransformV3; every other version logs an error and falls back to
        // DefaultTransform, and both are built with 26.
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                        + ". Using default settings values.", null)
            transform = DefaultTransform(26)
        } else {
            transform = TransformV3(26)
        }
        return transform.parse(delegate as DefaultTransform, json)
    }

    fun setCacheControl(headerValue: String?) {
        // Lowercasing with Locale.ROOT gives "cache-control" on every device locale.
        val key = "Cache-Control".lowercase(Locale.ROOT)
        val list = mutableListOf(headerValue)
        // Stores a one-element list under that key, replacing any earlier values; a null header
        // value is kept as a null element.
        @Suppress("UNCHECKED_CAST")
        (delegate as LinkedHashMap<Any?, Any?>)[key] = list
    }

    override fun onResult(result: Any?) {
        val outcome = result as Outcome?
        val params = Params()
        // A null result still sends the event, just without the odt parameter.
        if (outcome != null) {
            ParamsUtil.put(params, "odt", outcome.payload())
        }
        (delegate as EventSender).build(params).send()
    }

    /** Lists the database's tables, leaving out the `android_` and `sqlite_` system tables. */
    fun getTableNames(): ArrayList<String> {
        val cursor = (delegate as SQLiteDatabase)
            .rawQuery("SELECT name FROM sqlite_master  WHERE type='table' ORDER BY name", null)
        val names = ArrayList<String>()
        if (cursor != null && cursor.moveToFirst()) {
            do {
                names.add(cursor.getString(0))
            } while (cursor.moveToNext())
        }
        cursor.close()
        // Walks backwards so that removeAt does not shift indexes still to be visited. For
        // example, [android_metadata, events, sqlite_sequence] leaves [events].
        for (i in names.size - 1 downTo 0) {
            val name = names[i]
            if (name.startsWith("android_") || name.startsWith("sqlite_")) {
                names.removeAt(i)
            }
        }
        return names
    }

    /**
     * No entry is held on this side, since get returns null and contains returns false, while put
     * passes each entry straight to the CacheWriter delegate.
     */
    override fun get(key: CacheKey?): CacheEntry? {
        return null
    }

    override fun clear() {}

    /** Feeds the key bytes and then the 8 bytes of the long value into the digest. */
    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        // The value must be a Long, and any other type throws ClassCastException.
        val frame = value as Long
        digest.update(keyBytes)
        val buffer = delegate as ByteBuffer
        // The single 8-byte buffer is reused across calls, so the lock stops concurrent updates
        // from mixing bytes. Resetting the position to 0 is needed because putLong advances it by
        // 8; without the reset, a second call would overflow the buffer.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            // ByteBuffer defaults to big-endian, so 1L is fed as seven zero bytes followed by 1.
            digest.update(buffer.putLong(frame).array())
        }
    }

    override fun contains(key: CacheKey?): Boolean {
        return false
    }

    override fun put(key: CacheKey?, content: Content?, headers: Map<*, *>?, expiry: Long) {
        (delegate as CacheWriter).write(key, content, headers, expiry)
    }

    override fun getCurrentItem(): Int {
        throw NullPointerException()
    }

    override fun getCount(): Int {
        throw NullPointerException()
    }

    override fun getSize(): Long {
        return 0L
    }

    override fun setCurrentItem(item: Int) {
        throw NullPointerException()
    }

    override fun isNotEmpty(): Boolean {
        throw NullPointerException()
    }

    override fun addOnPageChangeListener(onPageChangeListenerHelper: k_2) {
        delegate = PageChangeCallback()
        throw NullPointerException()
    }

    override fun trimToSize(size: Long) {}

    /**
     * Constructors, getters and setters all go through visitFunction, so each yields a
     * CallableFunction over the same Container.
     */
    override fun visitConstructor(descriptor: ConstructorDescriptor, data: Any?): Any {
        return visitFunction(descriptor, data)
    }

    override fun visitGetter(descriptor: GetterDescriptor, data: Any?): Any {
        return visitFunction(descriptor, data)
    }

    /**
     * Closed, failed and skipped all end in the same call on the onboarding activity delegate.
     */
    override fun onClosed(source: String) {
        (delegate as VslTemplate4OnboardingActivity).u()
    }

    override fun visitFunction(descriptor: FunctionDescriptor, data: Any?): Any {
        // data must be Unit, and any other argument throws ClassCastException before the function
        // object is built.
        data as Unit
        return CallableFunction(delegate as Container, descriptor)
    }

    override fun removeOnPageChangeListener() {
        if ((delegate as PageChangeCallback?) != null) {
            throw NullPointerException()
        }
    }

    override fun onFailed(source: String) {
        (delegate as VslTemplate4OnboardingActivity).u()
    }

    override fun visitSetter(descriptor: SetterDescriptor, data: Any?): Any {
        return visitFunction(descriptor, data)
    }

    /** Returns the view's on-screen position and size as JSON, or all zeros without a view. */
    fun getViewBounds(view: View?): JSONObject {
        if (view == null) {
            return BoundsJson.create(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        // Reuses the delegate's two-slot array, which getLocationOnScreen fills with x then y. For
        // example, a 100x40 view at (20, 300) gives BoundsJson.create(20, 300, 100, 40).
        val location = delegate as IntArray
        view.getLocationOnScreen(location)
        return BoundsJson.create(location[0], location[1], width, height)
    }

    fun createIndex(index: Index, tableName: String?) {
        // An index named idx_time over [time, type] on table events gives CREATE INDEX idx_time ON
        // events(time, type); the names are concatenated as given, without quoting.
        val columns = TextUtils.join(", ", index.columns)
        val sql = "CREATE INDEX " + index.name + " ON " + tableName + "(" + columns + ")"
        (delegate as SQLiteDatabase).execSQL(sql)
    }

    fun createTable(table: Table) {
        val builder = StringBuilder("CREATE TABLE ")
        builder.append(table.name)
        builder.append(" (")
        var i = 0
        while (true) {
            val columns = table.columns
            if (i >= columns.size) {
                break
            }
            // Each element must be a Column, or the cast throws.
            val column = columns[i] as Column
            builder.append(column.name)
            builder.append(" ")
            builder.append(column.type)
            val defaultValue = column.defaultValue
            // Booleans become 1 or 0, strings are wrapped in single quotes, and anything else uses
            // toString. For example, a flag INTEGER column with default true renders as flag
            // INTEGER DEFAULT 1.
            if (defaultValue != null) {
                val literal = if (defaultValue is Boolean) {
                    if (defaultValue) "1" else "0"
                } else if (defaultValue is String) {
                    "'" + defaultValue + "'"
                } else {
                    defaultValue.toString()
                }
                builder.append(" DEFAULT ")
                builder.append(literal)
            }
            // The separator follows every column except the last, giving for example CREATE TABLE
            // t (a TEXT, b INTEGER).
            if (i < columns.size - 1) {
                builder.append(", ")
            }
            i++
        }
        val sql = builder.append(")").toString()
        (delegate as SQLiteDatabase).execSQL(sql)
    }

    /** Runs [sql] and returns every row as an array of its column strings. */
    fun query(sql: String): ArrayList<Array<String?>> {
        val cursor = (delegate as SQLiteDatabase).rawQuery(sql, null)
        val rows = ArrayList<Array<String?>>()
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // The column count is read for each row, and every value is read with getString,
                // so each row array matches that row's column count.
                val columnCount = cursor.columnCount
                val row = arrayOfNulls<String>(columnCount)
                for (i in 0 until columnCount) {
                    row[i] = cursor.getString(i)
                }
                rows.add(row)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return rows
    }

    /**
     * Rebuilds the table through a temporary copy when its columns differ from [table];
     * otherwise recreates changed indexes and drops the ones no longer declared.
     */
    fun upgradeTable(table: Table) {
        val existing = ArrayList<ColumnInfo>()
        val tableName = table.name
        for (row in query("PRAGMA table_info(" + tableName + ")")) {
            val info: ColumnInfo? = if (row.size >= 5) {
                ColumnInfo(row)
            } else {
                null
            }
            if (info != null) {
                existing.add(info)
            }
        }
        val keptColumns = ArrayList<String?>()
        var changed = false
        // Matches each declared column by name against the live ones, searching from the end. Each
        // match is added to keptColumns and removed from existing, so whatever remains in existing
        // afterwards has no declared counterpart.
        for (item in table.columns) {
            val column = item as Column
            var j = existing.size - 1
            var same: Boolean
            var found: Boolean
            while (true) {
                if (j < 0) {
                    same = false
                    found = false
                    break
                }
                val info = existing[j]
                if (!Objects.equals(info.name, column.name)) {
                    j--
                    continue
                }
                val name = column.name
                keptColumns.add(name)
                // A column counts as unchanged only if its name, type and default all match. For
                // example, a type change from TEXT to INTEGER marks the table changed even though
                // the name is kept.
                same = Objects.equals(info.name, name) && Objects.equals(info.type, column.type) && Objects.equals(info.defaultValue, column.defaultValue)
                existing.removeAt(j)
                found = true
                break
            }
            // A declared column with no live match also sets changed.
            if (!found || !same) {
                changed = true
            }
        }
        // A rebuild happens when a live column is left unmatched or a declared column is new or
        // altered. For example, live (id, name, age) against declared (id, name, email) leaves age
        // unmatched and email new.
        val rebuild = if (existing.size > 0) true else changed
        val db = delegate as SQLiteDatabase
        val indexes = table.indexes
        if (rebuild) {
            // The rebuild runs in this order: rename the old table aside, create the declared
            // table, copy the kept columns, drop the temporary table, then create every declared
            // index.
            db.execSQL("ALTER TABLE " + tableName + " RENAME TO manager_tmp_table")
            createTable(table)
            // Only columns present in both schemas are copied, so new columns take their defaults
            // and removed columns lose their data. In the example above, only id and name are
            // copied.
            val columnList = TextUtils.join(", ", keptColumns)
            db.execSQL("INSERT INTO " + tableName + " (" + columnList + ") SELECT " + columnList + " FROM manager_tmp_table")
            db.execSQL("DROP TABLE manager_tmp_table")
            // In SQLite, indexes follow a renamed table and are dropped with it, so each declared
            // index is created again here.
            for (item in indexes) {
                createIndex(item as Index, tableName)
            }
        } else {
            val indexRows = query("PRAGMA index_list(" + tableName + ")")
            val indexNames = ArrayList<String?>()
            for (row in indexRows) {
                if (row.size >= 3) {
                    indexNames.add(row[1])
                }
            }
            for (item in indexes) {
                val index = item as Index
                val contains = indexNames.contains(index.name)
                val indexName = index.name
                if (contains) {
                    val indexInfo = query("PRAGMA index_info(" + indexName + ")")
                    val columns = index.columns
                    var differs: Boolean
                    if (columns.size == indexInfo.size) {
                        differs = false
                        for (k in columns.indices) {
                            if (!Objects.equals(columns[k], indexInfo[k][2])) {
                                differs = true
                            }
                        }
                    } else {
                        differs = true
                    }
                    // SQLite cannot alter an index in place, so a changed one is dropped and
                    // created again.
                    if (differs) {
                        db.execSQL("DROP INDEX " + indexName)
                        createIndex(index, tableName)
                    }
                } else {
                    createIndex(index, tableName)
                }
                // Each declared index is removed from indexNames whether or not it already
                // existed. The list then holds only live indexes that the declaration lacks, and
                // those are dropped below.
                indexNames.remove(indexName)
            }
            val iterator = indexNames.iterator()
            while (iterator.hasNext()) {
                db.execSQL("DROP INDEX " + iterator.next())
            }
        }
    }

    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        // "1" and any case of "true" are true; null, empty, "0" or any other text is false.
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    override fun onSkipped(source: String) {
        (delegate as VslTemplate4OnboardingActivity).u()
    }

    fun getInteger(key: String): Int? {
        val value = getString(key)
        // Returns null for a missing or empty value, and also, after a warning, for text that does
        // not parse, such as "12a"; "-5" parses to -5.
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + userFriendlyKey(key) + "(" + value + ") into an int")
                return null
            }
        }
        return null
    }

    /** Picks the property implementation by mutability and by how many receivers the property has. */
    override fun visitProperty(descriptor: PropertyDescriptor, data: Any?): Any {
        data as Unit
        // Counts one receiver each for a dispatch receiver and an extension receiver, giving 0 to
        // 2. An extension property declared inside a class has both, so it gets Property2 or
        // MutableProperty2.
        val receiverCount = (if (descriptor.dispatchReceiver != null) 1 else 0) + (if (descriptor.extensionReceiver != null) 1 else 0)
        val isVar = descriptor.isVar
        val container = delegate as Container
        if (isVar) {
            if (receiverCount == 0) {
                return MutableProperty0(container, descriptor)
            }
            if (receiverCount == 1) {
                return MutableProperty1(container, descriptor)
            }
            if (receiverCount == 2) {
                return MutableProperty2(container, descriptor)
            }
        } else {
            if (receiverCount == 0) {
                return Property0(container, descriptor)
            }
            if (receiverCount == 1) {
                return Property1(container, descriptor)
            }
            if (receiverCount == 2) {
                return Property2(container, descriptor)
            }
        }
        throw ReflectionError("Unsupported property: " + descriptor)
    }

    companion object {
        /**
         * getString and isNotification both try a gcm.n. key and then its gcm.notification. form.
         */
        private const val NOTIFICATION_KEY_PREFIX_GCM: String = "gcm.n."
        private const val NOTIFICATION_KEY_PREFIX_ANALYTICS: String = "gcm.notification."

        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            // Returns true when gcm.n.e or gcm.notification.e is the string "1"; any other value
            // or a missing key gives false.
            return "1" == bundle.getString("gcm.n.e")
                    || "1" == bundle.getString("gcm.n.e".replace(NOTIFICATION_KEY_PREFIX_GCM, NOTIFICATION_KEY_PREFIX_ANALYTICS))
        }

        /** Strips the `gcm.n.` prefix for log messages. */
        @JvmStatic
        fun userFriendlyKey(key: String): String {
            // substring(6) drops exactly the six characters of gcm.n., so gcm.n.title logs as
            // title, and other keys pass through unchanged.
            return if (key.startsWith(NOTIFICATION_KEY_PREFIX_GCM)) key.substring(6) else key
        }
    }
}
