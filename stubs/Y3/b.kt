// Stand-in name: the shrunk build's WorkManager Preference(key, value), handed on to the real class.
package Y3

import androidx.work.impl.model.Preference

fun b(key: String, value: Int): Preference = Preference(key, value.toLong())
