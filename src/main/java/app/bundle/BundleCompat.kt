/*
 * Builds Bundles from key/value pairs by picking a typed put method for each value's runtime
 * class, creates a Handler for a Looper, and reads a Parcelable of a given class from a Bundle.
 * Each method is standalone and keeps no state. bundleOf tests types in a fixed order, so a value
 * that matches several types lands in the first matching branch. createHandler and
 * getParcelableCompat branch on Build.VERSION.SDK_INT and use a different path on older releases.
 */
package app.bundle

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import java.io.Serializable
import java.lang.reflect.InvocationTargetException

object BundleCompat {
    /**
     * Bundle(0) only sets the starting capacity to zero; the Bundle still grows as keys are added.
     */
    fun newBundle(): Bundle {
        return Bundle(0)
    }

    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
        // The pair count is only a capacity hint; a duplicate key keeps the last pair's value.
        val bundle = Bundle(pairs.size)
        for (pair in pairs) {
            val first = pair.first
            val second = pair.second
            // A null value is still stored, as a String entry, so containsKey is true for that key
            // while getString returns null.
            if (second == null) {
                bundle.putString(first, null as String?)
            } else if (second is Boolean) {
                bundle.putBoolean(first, second)
            } else if (second is Byte) {
                bundle.putByte(first, second.toByte())
            } else if (second is Char) {
                bundle.putChar(first, second.toChar())
            } else if (second is Double) {
                bundle.putDouble(first, second.toDouble())
            } else if (second is Float) {
                bundle.putFloat(first, second.toFloat())
            } else if (second is Int) {
                bundle.putInt(first, second)
            } else if (second is Long) {
                bundle.putLong(first, second.toLong())
            } else if (second is Short) {
                bundle.putShort(first, second.toShort())
            } else if (second is Bundle) {
                bundle.putBundle(first, second)
            } else if (second is CharSequence) {
                bundle.putCharSequence(first, second)
            } else if (second is Parcelable) {
                bundle.putParcelable(first, second)
            } else if (second is BooleanArray) {
                bundle.putBooleanArray(first, second)
            } else if (second is ByteArray) {
                bundle.putByteArray(first, second)
            } else if (second is CharArray) {
                bundle.putCharArray(first, second)
            } else if (second is DoubleArray) {
                bundle.putDoubleArray(first, second)
            } else if (second is FloatArray) {
                bundle.putFloatArray(first, second)
            } else if (second is IntArray) {
                bundle.putIntArray(first, second)
            } else if (second is LongArray) {
                bundle.putLongArray(first, second)
            } else if (second is ShortArray) {
                bundle.putShortArray(first, second)
            } else {
                // Object arrays are classified by the array's runtime component type, not by their
                // elements: Array<String> goes to putStringArray, while arrayOf<Any>("x") has
                // component Object, which matches none of the branches and throws.
                val clazz: Class<*>
                if (second is Array<*>) {
                    clazz = second.javaClass.componentType!!
                    if (Parcelable::class.java.isAssignableFrom(clazz)) {
                        bundle.putParcelableArray(
                            first,
                            second as Array<out Parcelable>?
                        )
                    } else if (String::class.java.isAssignableFrom(clazz)) {
                        bundle.putStringArray(first, second as Array<String?>?)
                    } else if (CharSequence::class.java.isAssignableFrom(clazz)) {
                        bundle.putCharSequenceArray(
                            first,
                            second as Array<CharSequence?>?
                        )
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(clazz)) {
                            var canonicalName = clazz.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type $canonicalName for key \"$first\""
                            )
                        } else {
                            // Any array whose component type is Serializable is stored whole as a
                            // single Serializable value.
                            bundle.putSerializable(first, second as Serializable?)
                        }
                    }
                } else if (second is Serializable) {
                    bundle.putSerializable(first, second)
                } else if (second is IBinder) {
                    bundle.putBinder(first, second as IBinder?)
                } else if (second is Size) {
                    SizeBundleHelper.putSize(bundle, first, second)
                } else if (second !is SizeF) {
                    var canonicalName = second.javaClass.canonicalName
                    throw IllegalArgumentException(
                        "Illegal value type $canonicalName for key \"$first\""
                    )
                } else {
                    SizeBundleHelper.putSizeF(bundle, first, second)
                }
            }
        }
        return bundle
    }

    // Creates an asynchronous Handler; below API 28 the (Looper, Callback, boolean) constructor is reached by reflection
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi28.create(looper)
        }
        try {
            // java.lang.Boolean.TYPE selects the primitive boolean parameter; the boxed Boolean
            // class would not match this constructor.
            val declaredConstructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
            return declaredConstructor.newInstance(looper, null as Any?, true) as Handler
        } catch (e2: IllegalAccessException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e2)
            return Handler(looper)
        } catch (e2: InstantiationException) {
            Log.w(
                "HandlerCompat",
                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                e2
            )
            return Handler(looper)
        } catch (e2: NoSuchMethodException) {
            Log.w(
                "HandlerCompat",
                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                e2
            )
            return Handler(looper)
        } catch (e2: InvocationTargetException) {
            val cause = e2.cause
            if (cause is RuntimeException) {
                throw cause
            } else {
                if (cause is Error) {
                    throw cause
                } else {
                    throw RuntimeException(cause)
                }
            }
        }
    }

    fun getParcelableCompat(bundle: Bundle, str:String, cls:Class<*>): Any? {
        // From API 34 the lookup goes to CareSourceProvider.getParcelable with the requested
        // class.
        if (Build.VERSION.SDK_INT >= 34) {
            return CareSourceProvider.getParcelable(bundle, str, cls)
        }
        val parcelable = bundle.getParcelable<Parcelable>(str)
        // isInstance is false for null, so a missing key, a null value and a value of another
        // class all return null.
        if (!cls.isInstance(parcelable)) {
            return null
        }
        return parcelable
    }
}
