// Stand-in name: facebook-core's app-indexing request callback (ViewIndexer's), which logs that the index was sent.
package graphcallbacks

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.LoggingBehavior
import com.facebook.internal.Logger

class IndexingCallback(@Suppress("unused") private val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        Logger.log(LoggingBehavior.APP_EVENTS, "ViewIndexer", "App index sent to FB!")
    }
}
