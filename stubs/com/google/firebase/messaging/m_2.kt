// Stand-in name: the shrunk build's class-merged callback com.google.firebase.messaging.m_2 (kind 17: a transport
// schedule callback that ignores the result). Plain stand-in.
package com.google.firebase.messaging

class m_2(@JvmField val kind: Int)
