/*
 * Declares SendTask as a concrete subclass of a, typed with Any?, adding no members.
 */
package app.obfuscated.placeholder

import ag.a

class SendTask : a<Any?>()
