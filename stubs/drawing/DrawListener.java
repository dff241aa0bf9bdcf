// Stand-in for the Unity ads SDK's first-draw listener (its view and holder). No served counterpart; plain, only the called members.
package drawing;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;


public class DrawListener implements ViewTreeObserver.OnDrawListener {
    public final View view;
    public final Holder holder = new Holder();

    public DrawListener(View view) {
        this.view = view;
    }

    @Override
    public void onDraw() {
    }

    public static final class Holder {
        public boolean drawn;
        public final ArrayList items = new ArrayList();
    }
}
