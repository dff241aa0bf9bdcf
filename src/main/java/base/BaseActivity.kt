package base

import android.os.Bundle
import app.messaging.AdActivity2
import app.prefs.AdConfig

/**
 * Base of the first-open screens (splash, language, onboarding, full-screen native). The Int is
 * the constructor's default mask in the callers' compiled form (BaseActivity(1)); it carries no
 * value. onCreate sets the layout getLayoutId() names, then hands on to bindViewsAndObservers and
 * onCreateContent.
 */
abstract class BaseActivity(@Suppress("UNUSED_PARAMETER") defaultMask: Int = 0) : AdActivity2() {

    abstract fun getLayoutId(): Int

    /** The ad config of the screen; null where the screen has none. */
    open fun getAdConfig(): AdConfig? = null


    open fun bindViewsAndObservers(savedInstanceState: Bundle?) {}

    open fun onCreateContent(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        bindViewsAndObservers(savedInstanceState)
        onCreateContent(savedInstanceState)
    }
}
