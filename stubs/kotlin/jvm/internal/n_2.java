// Stand-in name: the shrunk build's kotlin.jvm.internal.FunctionReferenceImpl, its constructor arguments in the
// shrunk order (arity, flags, owner, bound receiver, name, signature).
package kotlin.jvm.internal;

public class n_2 extends FunctionReferenceImpl {
    public n_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
