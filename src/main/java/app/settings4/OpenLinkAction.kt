/*
 * Wraps link opening as a plain function value so it can serve directly as a click callback.
 */
package app.settings4

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.elrino.identify.R

/** Opens [link] with an ACTION_VIEW intent, showing a toast when no app can handle it. */
internal class OpenLinkAction(
    private val context: Context,
    private val link: String,
    val actionId: Int
) : () -> Unit {

    public override fun invoke() {
        val context = context
        // The fallback message is looked up before the attempt, so it is resolved even when the
        // link opens.
        val string = context.getString(R.string.unable_to_sell_this_photo)
        try {
            val intent = Intent("android.intent.action.VIEW", Uri.parse(link))
            // Only ActivityNotFoundException is caught; any other failure from startActivity
            // propagates to the caller.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
        }
    }
}
