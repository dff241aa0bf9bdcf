/*
 * Turns system clock broadcasts into a Flow of the local hour of day. Each collector registers its
 * own receiver and gets the current hour at once. After that, it gets a fresh hour on each time,
 * tick or zone broadcast until collection stops, when the receiver is unregistered.
 */
package app.time

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Emits the current hour of day, then again when a time, time tick
 * or time zone broadcast arrives.
 */
class TimeZoneChangeWatcher {
    fun watch(context: Context): Flow<Int> =
        channelFlow {
            // Sent before registering, so collectors need not wait up to a minute for the first
            // tick.
            trySend(Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).hour)

            val broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(receiverContext: Context?, intent: Intent?) {
                    trySend(Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).hour)
                }
            }
            val intentFilter = IntentFilter().apply {
                addAction(Intent.ACTION_TIME_CHANGED)
                addAction(Intent.ACTION_TIME_TICK)
                addAction(Intent.ACTION_TIMEZONE_CHANGED)
            }

            ContextCompat.registerReceiver(
                context, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED
            )

            // Holds the flow open until the collector cancels, then unregisters the receiver so it
            // does not outlive collection.
            awaitClose { context.unregisterReceiver(broadcastReceiver) }
        }
}
