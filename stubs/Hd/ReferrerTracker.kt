// Stand-in name: a shrunk Google Analytics measurement install-referrer helper made from a context (kind 2). Plain
// stand-in.
package Hd

import android.content.Context

class ReferrerTracker(@JvmField val context: Context, @JvmField val kind: Int)
