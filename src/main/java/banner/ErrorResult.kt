package banner

import com.google.firebase.messaging.r_2

/** A banner load that failed: the wrapped error and the unit id. */
class ErrorResult(val error: r_2, val adUnitId: String?) : loadresult.LoadResult()
