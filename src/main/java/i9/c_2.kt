package i9

import android.content.Context
import android.widget.Toast
import com.elrino.elvomex.R

/**
 * The chat's report acknowledgement (kind 1), run when the chat shows again after a report (ReportEffect): a report
 * sent by e-mail ([reported], set by EmailAction's result) is thanked for once, and the flag goes back through
 * [onResult]. Its own body is not in the sources; worked out from what it takes.
 */
class c_2(
    private val reported: Boolean,
    private val context: Context,
    private val onResult: (Boolean) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (reported) {
            Toast.makeText(context, R.string.chat_report_sent, Toast.LENGTH_SHORT).show()
            onResult(false)
        }
    }
}
