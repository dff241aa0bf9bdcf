package streams

import java.io.ByteArrayInputStream

/** What TaskRunnable's kind 2 hands a stream to. Its body is not in the sources, so it does nothing. */
object StreamConsumer {
    fun consume(stream: ByteArrayInputStream) {}
}
