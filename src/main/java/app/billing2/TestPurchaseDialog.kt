package app.billing2

import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The local purchase sheet shown instead of the Play flow while BillingDebug.isPurchaseTest is on.
 * It only reports a cancel when it is dismissed; it never reports a purchase.
 */
class TestPurchaseDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    var sheetCancelable: Boolean = true
        set(value) { field = value; setCancelable(value) }
    var sheetCanceledOnTouchOutside: Boolean = true
        set(value) { field = value; setCanceledOnTouchOutside(value) }
    var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
        set(value) { field = value; value?.let { behavior.addBottomSheetCallback(it) } }
    @get:JvmName("isSheetEdgeToEdge") @set:JvmName("setSheetEdgeToEdge")
    var edgeToEdgeEnabled: Boolean = false
    var productDetails: ProductDetails? = null
    var purchaseType: Int = 0
    var purchaseCallback: BillingCallback? = null

    init {
        setOnCancelListener { purchaseCallback?.onCancel() }
    }
}
