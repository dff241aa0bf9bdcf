/*
 * Groups the network-logging settings bound to an Application. Every property starts empty, except
 * collectEnabled, which is true.
 */
package app.http.transactions

import android.app.Application

class NetworkLogConfig(val context: Application) {
    val formatter: Map<String, String> = emptyMap()
    val ignoredPaths: List<String> = emptyList()
    val collectEnabled: Boolean = true
    /**
     * These four sets are mutable LinkedHashSets, so entries can be added after construction and
     * keep their insertion order.
     */
    val hostsToIgnore: LinkedHashSet<String> = LinkedHashSet()
    val hostsToRedact: LinkedHashSet<String> = LinkedHashSet()
    val headersToRedact: LinkedHashSet<String> = LinkedHashSet()
    val methodsToIgnore: LinkedHashSet<String> = LinkedHashSet()
}
