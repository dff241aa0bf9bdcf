package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The "loading ad" dialog the ad managers show just before a full-screen ad and dismiss when it
 * closes or fails to show (app.ads.AdManager.loadingDialog). [kind] is the caller's dialog kind
 * (1: ad loading); [themeResId] 0 takes the context's dialog theme.
 */
class LoadingDialog @JvmOverloads constructor(
    context: Context,
    val kind: Int = 1,
    themeResId: Int = 0,
) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val frame = FrameLayout(context)
        frame.addView(ProgressBar(context), FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER,
        ))
        setContentView(frame)
    }
}
