// Stand-in name: androidx.core's ViewCompat.Api26Impl.getAutofillId, handed on to View.getAutofillId.
package autofill

import android.view.View
import android.view.autofill.AutofillId

object AutofillApi26 {
    @JvmStatic fun autofillId(view: View): AutofillId = view.autofillId
}
