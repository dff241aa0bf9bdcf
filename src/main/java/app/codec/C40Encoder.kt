/*
 * Turns characters read from a c_2 context into C40 codewords. a() reads characters one at a time,
 * and encodeChar maps each one to one or more small values in a local buffer. encodeTriplet packs
 * every three values into two chars appended to context.f. On each step, context.d is given the
 * codeword total so far, and characters are backed off once context.b() turns false. The loop also
 * stops early when AppHelpers.computeLineBreak reports a mode other than defaultSize, and
 * finishEncoding then flushes the buffer by its remainder.
 */
package app.codec

import app.billing.paywall.PaywallUtils
import app.helpers.AppHelpers
import ig.c_2
import ig.e_2
import manager.DefaultManager
import state.SharedState

open class C40Encoder : ig.b, nb.a, r5.b, ye.d_2 {
    /**
     * Reads characters while context.b() is true and bumps context.a after each one. The leftover
     * buffer goes to finishEncoding whether the loop ends by running out, by backing off or by a
     * mode change.
     */
    override fun a(context: c_2) {
        val buffer = StringBuilder()
        while (context.b()) {
            val ch: Char = context.a()
            context.a++

            var lastCharSize: Int = encodeChar(ch, buffer)

            // Only whole triplets count here: 7 buffered values give 7 / 3 * 2 = 4 codewords, and
            // the seventh value is not yet counted.
            val unwrittenCharsSize: Int = buffer.length / 3 * 2

            val rest: Int = (context.f as StringBuilder).length + unwrittenCharsSize
            context.d(rest)
            // Codewords still free after the current total, taken from context.g's b field minus
            // rest.
            val curCodewordCount: Int = (context.g as e_2).b - rest
            if (!context.b()) {
                // Step back over characters that do not fit the remaining space
                val removed = StringBuilder()
                // With two values pending and anything but exactly two codewords free, the last
                // character's values are cut off the buffer and context.a is stepped back.
                // Re-encoding into the scratch builder only refreshes lastCharSize.
                if (buffer.length % 3 == 2 && (curCodewordCount < 2 || curCodewordCount > 2)) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    context.a--
                    lastCharSize = encodeChar(context.a(), removed)
                    context.g = null
                }
                // The condition reduces to curCodewordCount != 1 or lastCharSize > 3. So one
                // leftover value is kept only when one codeword is free and its character took at
                // most three values; otherwise characters keep being dropped.
                while (buffer.length % 3 == 1 && (lastCharSize <= 3 && curCodewordCount != 1 || lastCharSize > 3)) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    context.a--
                    lastCharSize = encodeChar(context.a(), removed)
                    context.g = null
                }
                break
            }

            // A mode switch is only checked on a triplet boundary, so a switch always hands
            // finishEncoding a buffer with no partial triplet.
            if (buffer.length % 3 != 0) {
                continue
            }
            val newMode: Int = AppHelpers.computeLineBreak(context.d, context.a, defaultSize)
            if (newMode != defaultSize) {
                context.b = 0
                break
            }
        }
        finishEncoding(context, buffer)
    }

    open fun finishEncoding(context: c_2, buffer: StringBuilder) {
        val rest: Int = buffer.length / 3 * 2
        val restChars: Int = buffer.length % 3

        val endWithC40: Int = rest + (context.f as StringBuilder).length
        context.d(endWithC40)

        val curCodewordCount: Int = (context.g as e_2).b - endWithC40

        if (restChars == 2) {
            buffer.append('\u0000')
            while (buffer.length >= 3) {
                encodeTriplet(context, buffer)
            }
            if (context.b()) {
                context.e('\u00FE')
            }
        } else if (curCodewordCount == 1 && restChars == 1) {
            while (buffer.length >= 3) {
                encodeTriplet(context, buffer)
            }
            if (context.b()) {
                context.e('\u00FE')
            }
            context.a--
        } else if (restChars == 0) {
            while (buffer.length >= 3) {
                encodeTriplet(context, buffer)
            }
            if (curCodewordCount > 0 || context.b()) {
                context.e('\u00FE')
            }
        } else {
            throw IllegalStateException("Unexpected case. Please report!")
        }
        context.b = 0
    }

    override fun e(): Float {
        return 0f
    }

    override fun b(width: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun h(): Float {
        return 1f
    }

    override fun c(): C5.a {
        throw IllegalStateException("not implemented")
    }

    override fun d(width: Float): Boolean {
        return false
    }

    override fun f(): Any {
        return ArrayList<Any?>()
    }

    /**
     * Calls makePathElements on obj by name through PaywallUtils, declaring a List parameter and
     * passing nodes, then casts the result to an array.
     */
    override fun g(
        obj: Any?,
        nodes: ArrayList<*>?,
        polygons: ArrayList<*>?,
    ): Array<Any?>? {
        return PaywallUtils.invokeMethodWithArg(
            obj,
            "makePathElements",
            Array<Any>::class.java,
            List::class.java,
            nodes
        ) as Array<Any?>?
    }

    override fun isEmpty(): Boolean {
        return true
    }

    open val defaultSize: Int
        get() {
            return 1
        }

    /**
     * Creates SharedState(0) under the SharedState class lock on the first call and returns that
     * same instance on later calls.
     */
    open fun sharedState(): SharedState {
        synchronized(SharedState::class.java) {
            synchronized(SharedState::class.java) {
                var state = SharedState.instance
                if (state == null) {
                    state = SharedState(0)
                    SharedState.instance = state
                }
                return state
            }
        }
    }

    /**
     * The unlocked null check skips the lock once the instance exists. The second check inside the
     * lock stops two callers that both passed the first check from each creating one.
     */
    open fun defaultManager(): DefaultManager {
        if (DefaultManager.instance == null) {
            synchronized(DefaultManager::class.java) {
                if (DefaultManager.instance == null) {
                    DefaultManager.instance = DefaultManager()
                }
            }
        }
        return DefaultManager.instance!!
    }

    /**
     * Appends the C40 values for c and returns how many were appended. A space gives 3, '0'..'9'
     * give 4..13 (48 - 44 = 4) and 'A'..'Z' give 14..39. Other printable ASCII gets shift 1 or 2
     * plus an offset, and control characters get 0 followed by their raw code.
     */
    open fun encodeChar(c: Char, sb: StringBuilder): Int {
        if (c == ' ') {
            sb.append('\u0003')
            return 1
        }
        if (c >= '0' && c <= '9') {
            sb.append((c.code - 44).toChar())
            return 1
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((c.code - 51).toChar())
            return 1
        }
        if (c < ' ') {
            sb.append('\u0000')
            sb.append(c)
            return 2
        }
        if (c >= '!' && c <= '/') {
            sb.append('\u0001')
            sb.append((c.code - 33).toChar())
            return 2
        }
        if (c >= ':' && c <= '@') {
            sb.append('\u0001')
            sb.append((c.code - 43).toChar())
            return 2
        }
        if (c >= '[' && c <= '_') {
            sb.append('\u0001')
            sb.append((c.code - 69).toChar())
            return 2
        }
        if (c >= '`' && c <= '\u007F') {
            sb.append('\u0002')
            sb.append((c.code - 96).toChar())
            return 2
        }
        // Above 127, the values 1 and 30 are prefixed and c - 128 is encoded recursively. For
        // example 'é' (233) becomes 1, 30, then 'i' (105) as 2, 9, so the call returns 4.
        sb.append("\u0001\u001e")
        val len: Int = 2

        return len + encodeChar((c.code - 128).toChar(), sb)
    }

    companion object {
        // Packs three buffered values into two codewords
        @JvmStatic
        fun encodeTriplet(context: c_2, buffer: StringBuilder) {
            val char1: Char = buffer[0]
            val char2: Char = buffer.get(1)
            val char3: Char = buffer.get(2)

            // Base-40 packing plus one: values 14, 15, 16 give 1600*14 + 40*15 + 16 + 1 = 23017,
            // which splits into 89 and 233 (89 * 256 + 233).
            val intValue: Int =
                1600 * char1.code + 40 * char2.code + char3.code + 1
            val cValue1: Char = (intValue / 256).toChar()
            val cValue2: Char = (intValue % 256).toChar()
            val codewords: String = String(charArrayOf(cValue1, cValue2))

            (context.f as StringBuilder).append(codewords)
            // Removing the packed values is what lets callers loop while length >= 3.
            buffer.delete(0, 3)
        }
    }
}
