/*
 * Holds the arguments for one of three composables and calls it when invoked with a composer: kind
 * 0 draws AdBodyContent, kind 1 ShimmerCard and any other kind InfoRow. The four-argument
 * constructor always gives kind 2, while the five-argument one takes kind from its caller, who
 * must match it to the type of data.
 */
package app.plant.ui;

import com.elrino.my_garden.ui.MyGardenNativeViewKt;
import com.elrino.my_garden.ui.MyPlantScreenKt;

import app.nativead.ui.PlantInfoScreensKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ads.GardenNativeAdData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
   public final int kind;
   public final Object data;
   public final Modifier modifier;
   public final int flags;
   public final int changed;

   /**
    * The int given as flags here is not a flag set: the InfoRow branch passes it to InfoRow as a
    * plain value.
    */
   public ComposableLambda2(Modifier modifier, int flags, String data, int changed) {
      this.kind = 2;
      this.modifier = modifier;
      this.flags = flags;
      this.data = data;
      this.changed = changed;
   }

   /**
    * The kind must match data: 0 needs ad data, 1 needs a lazy item scope, and any other value needs a
    * String.
    */
   public ComposableLambda2(Object data, Modifier modifier, int flags, int changed, int kind) {
      this.kind = kind;
      this.data = data;
      this.modifier = modifier;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // Both casts run before the switch, so an argument of the wrong type fails with
      // ClassCastException whatever the kind.
      Composer composer = (Composer) composerObject;
      Integer changedFlags = (Integer) changedObject;
      switch (this.kind) {
         case 0: {
            changedFlags.intValue();
            int updatedFlags = Q0.d_2.c0(this.flags | 1);
            MyGardenNativeViewKt.AdBodyContent((GardenNativeAdData) this.data, this.modifier, composer, updatedFlags, this.changed);
            return Unit.INSTANCE;
         }
         case 1: {
            changedFlags.intValue();
            int updatedFlags = Q0.d_2.c0(this.flags | 1);
            MyPlantScreenKt.ShimmerCard((LazyItemScope) this.data, this.modifier, composer, updatedFlags, this.changed);
            return Unit.INSTANCE;
         }
         default: {
            changedFlags.getClass();
            // Unlike the other branches, this one sets the low bit of changed rather than flags
            // and passes 0 last; for example changed 4 gives 5 before Q0.d_2.c0.
            int updatedFlags = Q0.d_2.c0(this.changed | 1);
            int value = this.flags;
            String text = (String) this.data;
            PlantInfoScreensKt.InfoRow(this.modifier, value, text, composer, updatedFlags, 0);
            return Unit.INSTANCE;
         }
      }
   }
}
