package banner

import adevents.EventSink
import app.ads.result.AdViewData

/** A banner load that filled: how long it took (ms), the banner ([data], which the banner base reads as [ad]), and the load's event sink. */
class SuccessResult(val loadTimeMs: Long, val data: AdViewData, val eventSink: EventSink) : loadresult.LoadResult() {
    val ad: AdViewData get() = data
}
