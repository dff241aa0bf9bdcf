// Stand-in name: the shrunk build's com.google.firebase.inject.Provider (a get() supplier), here of the connectivity manager.
package mb

typealias f_2 = com.google.firebase.inject.Provider<android.net.ConnectivityManager?>
