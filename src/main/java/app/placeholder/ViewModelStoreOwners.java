/*
 * Finds the view-model store owner for the current composition, preferring the value provided
 * through localViewModelStoreOwner and otherwise passing the View read from the composer to
 * i0_2.i.
 */
package app.placeholder;

import Q0.Composer;
import Q0.ComposerImpl;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.v0_2;

public abstract class ViewModelStoreOwners {
  public static final Q0.y_2 localViewModelStoreOwner =
      Q0.d_2.z(NullInvoker.INSTANCE);

  public static v0_2 currentViewModelStoreOwner(Composer composer) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.R(-584162872);
    v0_2 viewModelStoreOwner =
        (v0_2) composerImpl.k(localViewModelStoreOwner);
    if (viewModelStoreOwner == null) {
      // Fall back to the owner attached to the current view.
      composerImpl.R(1382572291);
      viewModelStoreOwner =
          i0_2.i((View)
              composerImpl.k(AndroidCompositionLocals_androidKt.f));
      composerImpl.p(false);
    }
    // Each R call is matched by one p(false) call: the inner pair wraps only the fallback, while
    // this one closes the outer pair on both paths.
    composerImpl.p(false);
    return viewModelStoreOwner;
  }
}
