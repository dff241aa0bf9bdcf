/*
 * Callback that receives a message together with its web view channel and a map.
 */
package app.dispatch6;

import java.util.Map;

public interface MessageListener {
    void onMessage(WebViewChannel client, AdMessage adMessage, Map map);
}
