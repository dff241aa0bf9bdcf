// Stand-in name: the shrunk build's Firebase Analytics ktx holder: a() = Firebase.analytics (the default app's instance).
package Je;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class a {
    public static FirebaseAnalytics a() {
        return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
    }

    private a() {}
}
