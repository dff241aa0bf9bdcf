/*
 * Runs one of several suspend tasks chosen by kind, casting state to whatever type that task
 * needs, so a kind paired with the wrong state fails with ClassCastException. Kinds 0 and 1 deal
 * with server timestamps, kind 2 builds the photo picker's folder list from MediaStore, kind 3
 * waits on a remote task, and the remaining branches handle camera screen follow-ups. Only kinds 1
 * and 3 return a value; every other branch falls through to return Unit.
 */
package app.coroutines

import app.ads.events.AdEventLogger
import identify.analytics.IdentifyAnalytics
import camera.CameraViewModel
import kotlinx.coroutines.flow.filterNotNull
import app.gallery2.ImageFolder
import app.listeners.TaskCompletionListener
import app.photopicker.PhotoPickerViewModel
import app.repository.TimestampRepository
import app.requests.TaskRequester
import com.elrino.apiplantservice.network.model.TimeStampResponse
import com.elrino.identify.ui.camera.CameraActivity
import com.elrino.identify.ui.camera.CameraArg
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import android.provider.MediaStore
import android.content.Context
import android.database.Cursor
import androidx.fragment.app.Fragment
import retrofit2.Response

/**
 * Coroutine body shared by several call sites; [kind] selects which one runs on [state].
 */
class RemoteWorker(
    private val kind: Int,
    private val state: Any,
) {
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                // state must be a ResumeObserver in its default mode, whose owner is a Lazy;
                // reading value creates the repository on first use.
                val repository =
                    ((state as ResumeObserver).owner as Lazy<*>).value as TimestampRepository
                val result = repository.getTimestamp()
                result.onSuccess {
                    // Stores the server clock minus the local clock, e.g. a server time of 1000
                    // and a local time of 900 give 100.
                    AdEventLogger.lastChooseTime = it - System.currentTimeMillis()
                }
            }

            1 -> {
                // Every outcome is wrapped in Result rather than thrown, so callers check for
                // success or failure instead of catching.
                return try {
                    val response: Response<TimeStampResponse> =
                        (state as TimestampRepository).api.fetchTimestamp()
                    if (response.isSuccessful) {
                        val timestamp = response.body()?.data?.timestamp
                        if (timestamp != null) {
                            Result.success(timestamp)
                        } else {
                            // A successful response whose body, data or timestamp is null still
                            // becomes a failure.
                            Result.failure(NullPointerException("time_stamp_null"))
                        }
                    } else {
                        // A non-successful HTTP response becomes a failure that carries the
                        // response's status message.
                        Result.failure(Throwable(response.message()))
                    }
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }

            2 -> {
                val viewModel = state as PhotoPickerViewModel
                val picker = viewModel.photoPickerRepo
                val folderOrder = arrayListOf<ImageFolder>()
                val countMap = mutableMapOf<Int, Int>()
                val projection = arrayOf(
                    MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATA,
                )
                // Zero-byte images are excluded and the picker's own selection is ANDed in; its
                // selectionArgs bind that clause's placeholders.
                val query = "${MediaStore.Images.Media.SIZE} > 0 AND ${picker.selection}"
                // Rows come newest first, so the first row seen for each bucket is its most
                // recently added image.
                val cursor: Cursor? = (picker.context as Context).contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    query,
                    picker.selectionArgs,
                    "${MediaStore.Images.Media.DATE_ADDED} DESC"
                )

                // A null cursor skips the scan, and an empty list is still published below.
                cursor?.use {
                    val bucketIdColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                    val pathColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    val nameColumn =
                        it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)


                    while (it.moveToNext()) {
                        val imagePath = if (it.isNull(pathColumn)) null else it.getString(pathColumn)
                        val bucketId = if (it.isNull(bucketIdColumn)) null else it.getInt(bucketIdColumn)
                        val folderName = if (it.isNull(nameColumn)) null else it.getString(nameColumn)

                        // Rows missing a path or a bucket id are neither listed nor counted; a
                        // null folder name is kept.
                        if (imagePath == null || bucketId == null) continue

                        // Only the first row of a bucket creates its ImageFolder, so folderOrder
                        // keeps first-seen order and each folder's path is its newest image, e.g.
                        // rows A(bucket 1), B(bucket 2), C(bucket 1) give folders 1 with A and 2
                        // with B, counted 2 and 1.
                        if (!countMap.containsKey(bucketId)) {
                            folderOrder.add(ImageFolder(folderName, bucketId, imagePath))
                        }

                        val currentCount = countMap[bucketId] ?: 0
                        countMap[bucketId] = currentCount + 1
                    }
                }

                // Counts are applied only after the scan, because a folder's total is unknown
                // until every row has been read.
                val result = ArrayList<ImageFolder>(folderOrder.size)
                folderOrder.forEach { folder ->
                    folder.imagesCount = countMap[folder.bucketId] ?: 0
                    result.add(folder)
                }
                // Replaces the whole folder list in one update.
                viewModel.folders.update { result }
            }

            3 -> {
                val requester = state as TaskRequester
                // Stays suspended until TaskCompletionListener, which is handed the continuation,
                // resumes it; whatever it resumes with becomes this branch's return value.
                return suspendCancellableCoroutine<Any?> { continuation ->
                    requester.client.requestTask().addOnCompleteListener(
                        TaskCompletionListener(4, requester, continuation),
                    )
                }
            }

            4 -> {
                delay(1000)
                val activity = state as CameraActivity
                val fragment: Fragment? = activity.bottomSheet
                // Only a sheet that is currently visible is dismissed, but the reference is
                // cleared either way before showBottomSheet runs.
                if (fragment != null && fragment.isVisible) {
                    activity.bottomSheet?.dismissSafely()
                }
                activity.bottomSheet = null
                activity.showBottomSheet()
                // serviceType is read from cameraArg, which must hold a CameraArg at this point.
                IdentifyAnalytics.logGenerateResult(
                    "failed",
                    "no_internet_connection",
                    serviceType = (activity.viewModel.cameraArg.value as CameraArg).serviceType,
                )
            }

            else -> {
                val viewModel = state as CameraViewModel
                // Suspends until mutableCapturedPath emits a non-null value, which must be a
                // Result; a failure result is ignored.
                val result = viewModel.mutableCapturedPath.filterNotNull().first() as Result<*>
                result.onSuccess {
                    viewModel.onImageSaved(it as String)
                }
            }
        }
        return Unit
    }
}
