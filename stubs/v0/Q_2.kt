// Stand-in name: the shrunk build's androidx.compose.foundation.Indication.
package v0

typealias Q_2 = androidx.compose.foundation.Indication
