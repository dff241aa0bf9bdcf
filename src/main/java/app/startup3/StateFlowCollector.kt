/*
 * Builds a FlowCollector2 from this activity's languageFlow with the value 1 and passes it to
 * o0_2.q.
 */
package app.startup3

import app.firstopen.language.FlowCollector2
import com.elrino.firstopen.vsltemplate2.language.VslTemplate2Language1Activity
import uj.o0_2

suspend fun VslTemplate2Language1Activity.stateFlowCollector() {
    o0_2.q(
        FlowCollector2(languageFlow, 1),
    )
}
