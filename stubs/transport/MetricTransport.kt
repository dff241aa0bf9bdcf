// Stand-in name: Firebase Performance's transport manager under the recovered build's name (dispatch sends an
// envelope with the app's process state); plain stand-in, nothing is sent.
package transport

class MetricTransport {
    fun dispatch(builder: metrics.MetricEnvelope.Builder, state: metrics.ProcessState) {}
}
