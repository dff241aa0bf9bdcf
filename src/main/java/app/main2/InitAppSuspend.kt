/*
 * A suspending App extension that returns whatever fetchServiceApiKey returns.
 */
package app.main2

import com.elrino.elvomex.App

suspend fun App.initAppSuspend() = fetchServiceApiKey()
