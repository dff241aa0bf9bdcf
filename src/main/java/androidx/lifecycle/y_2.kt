/*
 * Passes each activity reported as created to i0_2.m; the bundle is ignored.
 */
package androidx.lifecycle

import android.app.Activity
import android.os.Bundle

internal class y_2 : i_2() {

  override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    i0_2.m(activity);
  }


}
