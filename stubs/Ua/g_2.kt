// Stand-in for the shrunk Ua.g_2: an SDK-internal holder of a message digest. Plain stand-in.
package Ua

import java.security.MessageDigest

class g_2(val digest: MessageDigest)
