package app.ui.answer

import base.BaseActivity

/**
 * The question screen of the first-open templates 2 and 3 (its answer list and next button), which the
 * first commit lacks: only its view lookups (AnswerViewFinder) are in it. The stored first-open config is
 * template 4's, so nothing starts one.
 */
abstract class AnswerScreen : BaseActivity() {
    /** A lookup of a kind the screen doesn't have. */
    fun fail(): Nothing = throw IllegalStateException("no such view")
}
