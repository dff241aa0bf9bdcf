package com.ixlaro.easyanr.models

import androidx.annotation.Keep

/** What the ANR watcher does after a report: show the stack (debug builds only). */
@Keep
object ShowStackTrace : AppAction()

/** Restart the app. */
@Keep
object RestartApp : AppAction()

/** Throw the ANRException on the watcher thread. */
@Keep
object ThrowException : AppAction()
