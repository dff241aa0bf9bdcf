package banner

import adevents.EventSink

/** A banner load that filled: how long it took (ms), the banner, and the load's event sink. */
class SuccessResult(val loadTimeMillis: Long, val ad: Any, val events: EventSink) : loadresult.LoadResult()
