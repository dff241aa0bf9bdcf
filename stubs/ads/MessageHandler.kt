// Stand-in: an AdColony SDK message handler (registered under a message type; handle takes one web-view message)
// under the shrunk build's name. Plain stand-in.
package ads

import app.dispatch6.AdMessage

interface MessageHandler {
    fun handle(adMessage: AdMessage)
}
