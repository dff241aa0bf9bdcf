// Stand-in names: the shrunk build's transport-runtime scheduler config: c_2 a ConfigValue (delta, max delay,
// flags), f_2 its Flag, b(clock, values) SchedulerConfig.create; a(kind) the Facebook SDK's daily settings task
// (facebook-core internals; nothing to refresh without a Facebook app id here).
package Bc

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.datatransport.runtime.time.Clock

class c_2(val delta: Long, val maxAllowedDelay: Long, val flags: Set<SchedulerConfig.Flag>)

typealias f_2 = SchedulerConfig.Flag

fun b(clock: Clock, values: Map<Priority, c_2>): SchedulerConfig {
    val builder = SchedulerConfig.builder().setClock(clock)
    for ((priority, v) in values) {
        builder.addConfig(
            priority,
            SchedulerConfig.ConfigValue.builder().setDelta(v.delta).setMaxAllowedDelay(v.maxAllowedDelay).setFlags(v.flags).build()
        )
    }
    return builder.build()
}

fun a(kind: Int): Runnable = Runnable { }
