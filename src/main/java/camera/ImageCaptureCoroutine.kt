/*
 * Creates a file named by the current time in milliseconds, captures into it through the host and
 * publishes the result, or any exception as a failure, to the captured-path flow; the callback
 * then runs either way.
 */
package camera

import kotlinx.coroutines.CoroutineScope

class ImageCaptureCoroutine(
    private val viewModel: CameraViewModel,
    private val public: ZoomHost,
    private val nullableStringConsumer: () -> Unit
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        try {
            val file = viewModel.fileUtils.create(System.currentTimeMillis().toString())
            val path = public.capture(file)
            viewModel.mutableCapturedPath.value = path
        } catch (e: Exception) {
            viewModel.mutableCapturedPath.value = Result.failure(e)
        } finally {
            nullableStringConsumer()
        }
    }
}
