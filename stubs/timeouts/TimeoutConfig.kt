// Stand-in: an SDK-internal timeout holder (setTimeout) and its values (ZERO) under the shrunk build's names. Plain
// stand-ins.
package timeouts

interface TimeoutConfig {
    fun setTimeout(value: TimeoutValue)
}

enum class TimeoutValue { ZERO }
