/*
 * Wraps the activity's languageFlow in a SelectionFlowTransform of kind 0 and suspends on its q
 * call.
 */
package app.firstopen.language

import com.elrino.firstopen.vsltemplate1.language.VslFOLanguage1Activity
import uj.q

internal suspend fun setupFlowCollection(activity: VslFOLanguage1Activity) {
    SelectionFlowTransform(activity.languageFlow, 0).q()
}
