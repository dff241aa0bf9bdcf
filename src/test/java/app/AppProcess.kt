package app

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app's process as Android does before the first activity: the content providers its manifest declares
 * (androidx.startup's InitializationProvider, which runs the app's initializers) are created. Robolectric itself
 * creates a provider only when something first asks for it.
 */
fun startAppProcess() {
    keepNetworkLocal()
    // Robolectric keeps one sandbox (its statics) across tests; a new process starts with no Koin and a fresh
    // androidx.startup instance, so its initializers run again.
    org.koin.core.context.GlobalContext.stopKoin()
    // The chatbot's registry (its credential store, clients) is built once per process.
    app.state.providers.ProviderRegistry.reset()
    // The native preload store is the process's: a new process has nothing preloaded (and no load running).
    ads.preload.PreloadRegistry.getInstance().entries.clear()
    androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    resetWorkManager()
    // Android's own handler ends the process on an uncaught exception; here it is printed, so the test run goes on and
    // the test that caused it fails on what the app then lacks (Crashlytics hands on to this handler).
    if (Thread.getDefaultUncaughtExceptionHandler() == null) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("[uncaught in ${thread.name}] $e"); e.printStackTrace() }
    }
    val app = RuntimeEnvironment.getApplication()
    val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
    info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach { provider ->
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
    }
}

/**
 * A new process has no WorkManager yet. Robolectric's application info names no process, where a device names the
 * package: without it WorkManager would take this process for a secondary one and run no work.
 */
fun resetWorkManager() {
    val app = RuntimeEnvironment.getApplication()
    if (app.applicationInfo.processName == null) app.applicationInfo.processName = android.app.Application.getProcessName()
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}

/** The app here may reach the replacement server on this machine only: any other host is refused and printed. */
fun keepNetworkLocal() {
    val local = java.net.ProxySelector.getDefault()
    if (local is LocalOnly) return
    java.net.ProxySelector.setDefault(LocalOnly(local))
}

private class LocalOnly(private val next: java.net.ProxySelector?) : java.net.ProxySelector() {
    override fun select(uri: java.net.URI): List<java.net.Proxy> {
        val host = uri.host.orEmpty()
        if (host != "127.0.0.1" && host != "localhost") {
            println("[network refused] $uri")
            // As a device with no route: the connection fails with an IOException (a closed local port).
            return listOf(java.net.Proxy(java.net.Proxy.Type.HTTP, java.net.InetSocketAddress("127.0.0.1", 9)))
        }
        return next?.select(uri) ?: listOf(java.net.Proxy.NO_PROXY)
    }

    override fun connectFailed(uri: java.net.URI, address: java.net.SocketAddress, e: java.io.IOException) {}
}
