/*
 * Wraps the activity's languageFlow in a FlowCollector2 with argument 2 and passes it to o0_2.q
 * from a suspend function.
 */
package preload2

import com.elrino.firstopen.vsltemplate3.language.VslTemplate3Language1Activity

import app.firstopen.language.FlowCollector2

import uj.o0_2

class PreloadFlowCoroutine(private val activity: VslTemplate3Language1Activity) {
    suspend fun run() {
        o0_2.q(FlowCollector2(activity.languageFlow, 2));
    }
}
