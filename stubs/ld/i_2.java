// Stand-in: a shrunk class-merged holder with no served counterpart. Its roles the build calls:
// (1) a holder of (getter, flag, setter, kind), keeping what it was given; (2) Google Sign-In's
// account store (play-services-auth's internal zbn): Q(context) is the store, c (getC) the
// signed-in account it holds, null when none.
package ld;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.zbn;

public class i_2 {
    public final Object getter;
    public final boolean flag;
    public final Object setter;
    public final int kind;
    private final zbn store;

    public i_2(Object getter, boolean flag, Object setter, int kind) {
        this.getter = getter;
        this.flag = flag;
        this.setter = setter;
        this.kind = kind;
        this.store = null;
    }

    private i_2(zbn store) {
        this.getter = null;
        this.flag = false;
        this.setter = null;
        this.kind = -1;
        this.store = store;
    }

    /** The sign-in account store of [context]'s app. */
    public static i_2 Q(Context context) {
        return new i_2(zbn.zba(context));
    }

    /** The signed-in account the store holds, or null. */
    public GoogleSignInAccount getC() {
        return store == null ? null : store.zbd();
    }
}
