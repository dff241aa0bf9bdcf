/*
 * Builds an AdMessage whose data carries an id and a type, hands it to an AdMessageHandler over a
 * shared AdStore, and checks whether the instance under that id is still there.
 */
package app.dispatch6

import json.JsonUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.AdStore

/** The bridge's close message (kind 0) drops an interstitial only when its type is 0. */
@RunWith(RobolectricTestRunner::class)
class AdMessageHandlerTest {
    private fun close(store: AdStore, type: Int) {
        val message = AdMessage()
        JsonUtils.putString(message.data, "id", "ad1")
        // putInt takes the value first and the target object last, the reverse of putString above.
        JsonUtils.putInt(type, "type", message.data)
        AdMessageHandler(store, 0).handle(message)
    }

    @Test
    fun onlyTypeZeroClosesTheInstance() {
        val store = AdStore()
        store.instances["ad1"] = AdInstance()

        close(store, 1)
        assertTrue(store.instances.containsKey("ad1"))

        close(store, 0)
        assertFalse(store.instances.containsKey("ad1"))
    }
}
