// Stand-in names: Firebase Performance's metric events and envelope under the recovered build's names; plain stand-ins.
package metrics

class TraceEvent
class NetworkEvent
class GaugeEvent
class ProcessState

class MetricEnvelope private constructor() {
    class Builder {
        @JvmField var event: Any? = null
        fun setTraceEvent(event: TraceEvent) = apply { this.event = event }
        fun setNetworkEvent(event: NetworkEvent) = apply { this.event = event }
        fun setGaugeEvent(event: GaugeEvent) = apply { this.event = event }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
