// Stand-in name: the shrunk build's holder of kotlin.coroutines.EmptyCoroutineContext (a).
package kotlin.coroutines;

public final class h_2 {
    public static final EmptyCoroutineContext a = EmptyCoroutineContext.INSTANCE;

    private h_2() {}
}
