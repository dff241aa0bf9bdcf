// Stand-in names: the shrunk build's WorkDatabase and PreferenceDao members, handed on to WorkManager: c begins a
// transaction, n marks it successful, j ends it, q is preferenceDao; E reads a long preference, G writes one.
package androidx.work.impl

import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao

@Suppress("DEPRECATION")
fun WorkDatabase.c() = beginTransaction()

@Suppress("DEPRECATION")
fun WorkDatabase.n() = setTransactionSuccessful()

@Suppress("DEPRECATION")
fun WorkDatabase.j() = endTransaction()

fun WorkDatabase.q(): PreferenceDao = preferenceDao()

fun PreferenceDao.E(key: String): Long? = getLongValue(key)

fun PreferenceDao.G(preference: Preference) = insertPreference(preference)
