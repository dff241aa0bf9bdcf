/*
 * Calls one of two composables with its saved arguments when invoked with a composer: kind 0 calls
 * MyPlantEmpty with an enabled flag and a Function0 action, kind 1 calls
 * AdEventLogger.renderFactorAd with a Factor. The action field holds either value, and the
 * constructor chosen sets kind, so the cast in each branch matches what was stored.
 */
package app.plant.ui;

import com.elrino.my_garden.ui.MyPlantScreenKt;

import app.plant.ui2.Factor;
import app.ads.events.AdEventLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyPlantEmptyContent implements Function2 {
   public final int kind;
   public final boolean enabled;
   public final Object action;
   public final c1.o_2 composer;
   public final int flags;
   public final int changed;

   /**
    * Setting kind 1 here ties a Factor in action to the renderFactorAd branch of invoke.
    */
   public MyPlantEmptyContent(Factor action, boolean enabled, c1.o_2 composer, int flags, int changed) {
      this.kind = 1;
      this.action = action;
      this.enabled = enabled;
      this.composer = composer;
      this.flags = flags;
      this.changed = changed;
   }

   public MyPlantEmptyContent(boolean enabled, Function0 action, c1.o_2 composer, int flags, int changed) {
      this.kind = 0;
      this.enabled = enabled;
      this.action = action;
      this.composer = composer;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch (this.kind) {
         case 0: {
            Q0.m_2 currentComposer = (Q0.m_2) composerObject;
            ((Integer) changedObject).intValue();
            // Both branches set the lowest bit of flags before Q0.d_2.c0, so 8 becomes 9, and hand
            // changed on as stored.
            int updatedFlags = Q0.d_2.c0(this.flags | 1);
            MyPlantScreenKt.MyPlantEmpty(this.enabled, (Function0) this.action, this.composer, currentComposer, updatedFlags, this.changed);
            return Unit.INSTANCE;
         }
         // Only kind 1 reaches this branch, since the two constructors set no other kind.
         default: {
            Q0.m_2 currentComposer = (Q0.m_2) composerObject;
            ((Integer) changedObject).getClass();
            int updatedFlags = Q0.d_2.c0(this.flags | 1);
            c1.o_2 modifier = this.composer;
            int defaults = this.changed;
            AdEventLogger.renderFactorAd((Factor) this.action, this.enabled, modifier, currentComposer, updatedFlags, defaults);
            return Unit.INSTANCE;
         }
      }
   }
}
