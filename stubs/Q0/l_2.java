// Stand-in name: the shrunk build's holder of Composer.Empty, handed on to the real Compose runtime.
package Q0;

public final class l_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
