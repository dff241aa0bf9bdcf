/*
 * Runnable that completes a continuation from a FutureHandle. A cancelled future cancels the
 * continuation. Otherwise the value from FutureValues.getUninterruptibly resumes it, and an
 * ExecutionException resumes it with that exception's cause.
 */
package app.concurrent.futures

import app.legacy.bridge.FutureHandle
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class FutureResumer
(
  val future: FutureHandle,
  val continuation: CancellableContinuation<Any?>,
): Runnable {
  override fun run(){
    if (future.isCancelled){
      continuation.cancel(null)
    }else{
      try{
        continuation.resumeWith(Result.success(FutureValues.getUninterruptibly(future)));
      }catch(e: ExecutionException){
        continuation.resumeWithException(e.cause!!);
      }
    }
  }
}
