// Stand-in name: the shrunk build's CoroutineContext helpers: d(context, other) is context.plus(other).
package kotlin.coroutines;

public final class f_2 {
    public static CoroutineContext d(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    private f_2() {}
}
