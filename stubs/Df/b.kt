// Stand-in name: the shrunk build's transport-runtime clock factory b(kind): a wall-time Clock.
package Df

import com.google.android.datatransport.runtime.time.Clock

fun b(kind: Int): Clock = Clock { System.currentTimeMillis() }
