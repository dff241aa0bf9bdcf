// Stand-in name: the shrunk build's name for play-services-basement's Clock.
package ud

typealias b = com.google.android.gms.common.util.Clock
