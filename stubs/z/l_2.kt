// Stand-in name: the shrunk build's activity base class (androidx.activity ComponentActivity) the ad library's screens extend.
package z

typealias l_2 = androidx.activity.ComponentActivity
