/*
 * Abstract base that lets Java classes act as a Kotlin one-argument function.
 */
package app.layout;

import kotlin.jvm.functions.Function1;

public abstract class AbstractFunction1 implements Function1 {}
