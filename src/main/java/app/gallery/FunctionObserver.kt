/*
 * Adapts a function-typed callback into a LiveData Observer, so it can be registered with observe
 * and later removed by equality. Each constructor fixes kind, an integer tag, and stores the
 * callback in function. onChanged, equals, getFunctionDelegate and hashCode all switch on that
 * same tag to cast function back to its type. Equality and hashing follow the wrapped function
 * rather than the observer instance, through the FunctionAdapter contract.
 */
package app.gallery

import androidx.lifecycle.Observer

import app.onboarding.SwitchLambda
import handlers.FunctionWrapper

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda as q_2

// Observer that forwards each change to the wrapped function; kind tells which concrete function type it holds.
public class FunctionObserver : Observer<Any?>, FunctionAdapter {
    /**
     * Runs from 0 to 8. Kinds 2 and 7 come only from the first constructor, which takes the number
     * directly. Any value outside 0 to 7 reaches the else branches, which treat function as a
     * SwitchLambda.
     */
    public val kind: Int
    public val function: Function<*>

    /**
     * With kind 7 the function must be a Lambda, or construction fails with ClassCastException.
     * Any other kind is stored unchecked, so a type that does not match the kind only fails later,
     * in onChanged or equals.
     */
    public constructor(kind: Int, function: Function1<*, *>) {
        this.kind = kind
        this.function = when (kind) {
            7 -> function as q_2<*>
            else -> function
        }
    }

    public constructor(function: EffectAction) {
        kind = 0
        this.function = function
    }

    public constructor(function: SwitchLambda) {
        kind = 1
        this.function = function
    }

    public constructor(function: FunctionWrapper) {
        kind = 3
        this.function = function
    }

    /**
     * These SwitchLambda overloads differ only in the type of the second argument. That type picks
     * kind 4, 5, 6 or 8, and the same function is stored each time.
     */
    public constructor(function: SwitchLambda, b: Byte) {
        kind = 4
        this.function = function
    }

    public constructor(function: SwitchLambda, c: Char) {
        kind = 5
        this.function = function
    }

    public constructor(function: SwitchLambda, i: Int) {
        kind = 6
        this.function = function
    }

    public constructor(function: SwitchLambda, s: Short) {
        kind = 8
        this.function = function
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(o: Any?) {
        // Casts function to the type implied by kind and invokes it with the new value, discarding
        // the result. A function whose type does not match its kind throws ClassCastException
        // here.
        when (kind) {
            0 -> (function as EffectAction).invoke(o)
            1 -> (function as SwitchLambda).invoke(o)
            2 -> (function as Function1<Any?, Any?>).invoke(o)
            3 -> (function as FunctionWrapper).invoke(o)
            4 -> (function as SwitchLambda).invoke(o)
            5 -> (function as SwitchLambda).invoke(o)
            6 -> (function as SwitchLambda).invoke(o)
            7 -> ((function as q_2<*>) as Function1<Any?, Any?>).invoke(o)
            else -> (function as SwitchLambda).invoke(o)
        }
    }

    /**
     * Equal only to an Observer that is also a FunctionAdapter whose delegate equals the wrapped
     * function. Two observers built around the same function therefore compare equal, and any
     * other object does not.
     */
    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> other is Observer<*> && other is FunctionAdapter && (function as EffectAction).equals(other.functionDelegate)
        1 -> other is Observer<*> && other is FunctionAdapter && (function as SwitchLambda).equals(other.functionDelegate)
        2 -> other is Observer<*> && other is FunctionAdapter && (function as Function1<*, *>).equals(other.functionDelegate)
        3 -> other is Observer<*> && other is FunctionAdapter && (function as FunctionWrapper).equals(other.functionDelegate)
        4 -> other is Observer<*> && other is FunctionAdapter && (function as SwitchLambda).equals(other.functionDelegate)
        5 -> other is Observer<*> && other is FunctionAdapter && (function as SwitchLambda).equals(other.functionDelegate)
        6 -> other is Observer<*> && other is FunctionAdapter && (function as SwitchLambda).equals(other.functionDelegate)
        7 -> other is Observer<*> && other is FunctionAdapter && (function as q_2<*>).equals(other.functionDelegate)
        else -> other is Observer<*> && other is FunctionAdapter && (function as SwitchLambda).equals(other.functionDelegate)
    }

    /**
     * Every branch returns the same stored function; the cast only checks that its type fits kind.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> function as EffectAction
        1 -> function as SwitchLambda
        2 -> function as Function1<*, *>
        3 -> function as FunctionWrapper
        4 -> function as SwitchLambda
        5 -> function as SwitchLambda
        6 -> function as SwitchLambda
        7 -> function as q_2<*>
        else -> function as SwitchLambda
    }

    /**
     * Hashes the wrapped function, which keeps hashCode consistent with equals for observers
     * sharing one function.
     */
    override fun hashCode(): Int = when (kind) {
        0 -> (function as EffectAction).hashCode()
        1 -> (function as SwitchLambda).hashCode()
        2 -> (function as Function1<*, *>).hashCode()
        3 -> (function as FunctionWrapper).hashCode()
        4 -> (function as SwitchLambda).hashCode()
        5 -> (function as SwitchLambda).hashCode()
        6 -> (function as SwitchLambda).hashCode()
        7 -> (function as q_2<*>).hashCode()
        else -> (function as SwitchLambda).hashCode()
    }
}
