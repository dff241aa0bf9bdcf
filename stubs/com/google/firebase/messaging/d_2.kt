// Stand-in name: a shrunk firebase-messaging input stream type (the byte reader reads it as java.io.InputStream).
package com.google.firebase.messaging

typealias d_2 = java.io.InputStream
