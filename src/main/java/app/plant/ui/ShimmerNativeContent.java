/*
 * Holds a modifier and flag values and draws ShimmerNative with them each time it is invoked with
 * a composer; the flags get their lowest bit set first, so 0 becomes 1, and pass through
 * Q0.d_2.c0, while changed goes on as stored.
 */
package app.plant.ui;

import com.elrino.my_garden.ui.ShimmerNativeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerNativeContent implements Function2 {
   public final c1.o_2 modifierState;
   public final int flags;
   public final int changed;

   public ShimmerNativeContent(c1.o_2 modifierState, int flags, int changed) {
      this.modifierState = modifierState;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Q0.m_2 composer = (Q0.m_2) composerObject;
      ((Integer) changedObject).intValue();
      int updatedFlags = Q0.d_2.c0(this.flags | 1);
      ShimmerNativeKt.ShimmerNative(this.modifierState, composer, updatedFlags, this.changed);
      return Unit.INSTANCE;
   }
}
