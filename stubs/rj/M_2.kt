// Stand-in name: the shrunk build's kotlinx.coroutines delay (DelayKt): a(timeMillis) is delay(timeMillis).
package rj

object M_2 {
    suspend fun a(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
