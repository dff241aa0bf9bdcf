// Stand-in names: facebook-core's GraphRequest.newPostRequest and two GraphRequest members under their shrunk names
// (d: parameters, j: setCallback), handed on to facebook-core.
package graph

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest
import org.json.JSONObject

object GraphRequests {
    @JvmStatic
    fun newPost(accessToken: AccessToken?, graphPath: String?, graphObject: JSONObject?, callback: GraphRequest.Callback?): GraphRequest =
        GraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback)
}

var GraphRequest.d: Bundle?
    get() = parameters
    set(value) { parameters = value ?: Bundle() }

fun GraphRequest.j(callback: GraphRequest.Callback?) { this.callback = callback }
