/*
 * Sealed base type for the appAction value that ANRStackTrace checks.
 */
package com.ixlaro.easyanr.models

import androidx.annotation.Keep

@Keep
sealed class AppAction
