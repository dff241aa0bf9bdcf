/*
 * run() collects what o0_2.n builds from ListStateReader(listState, 1) into a ListEventCollector
 * holding messages and callback, and suspends until collection returns.
 */
package app.chat2

import B0.F_2
import collectors.ListEventCollector
import scrolling.ListStateReader
import uj.o0_2

class MessageCollector(private val listState: F_2, private val messages: List<*>, private val callback: () -> Unit) {

    suspend fun run() {
        o0_2.n(Q0.d_2.Y(ListStateReader(listState, 1))).collect(ListEventCollector(13, messages, callback))
    }
}
