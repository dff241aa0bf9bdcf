/*
 * Captures the arguments of one of three composables and calls it with them when invoked with a
 * composer: kind 0 draws MyGardenNative, kind 1 NativeAdView and any other kind LabeledAction. The
 * constructor used fixes kind, so the casts in invoke match the types stored in content and data.
 * In every branch the saved flags are sent on with their lowest bit set, through Q0.d_2.c0, and
 * changed is passed as stored.
 */
package app.plant.ui;

import com.elrino.my_garden.ui.MyGardenNativeViewKt;

import app.helpers.AppHelpers;
import app.ads.GardenNativeAdData;
import app.ads3.GardenTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
   public final int kind;
   public final Object content;
   public final Modifier composer;
   public final Object data;
   public final int flags;
   public final int changed;

   /**
    * Kind 0 keeps the modifier, ad data and theme that MyGardenNative takes, in that order.
    */
   public ComposableContentLambda(Modifier composer, GardenNativeAdData content, GardenTheme data, int flags, int changed) {
      this.kind = 0;
      this.composer = composer;
      this.content = content;
      this.data = data;
      this.flags = flags;
      this.changed = changed;
   }

   /**
    * Kind 1 holds ad data in content and its composable ad content in data, for NativeAdView.
    */
   public ComposableContentLambda(GardenNativeAdData content, Modifier composer, kotlin.jvm.functions.Function3 data, int flags, int changed) {
      this.kind = 1;
      this.content = content;
      this.composer = composer;
      this.data = data;
      this.flags = flags;
      this.changed = changed;
   }

   /**
    * Kind 2 keeps a label in content and its action in data, for the LabeledAction branch.
    */
   public ComposableContentLambda(String content, Function0 data, Modifier composer, int flags, int changed) {
      this.kind = 2;
      this.content = content;
      this.data = data;
      this.composer = composer;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch (this.kind) {
         case 0: {
            Composer currentComposer = (Composer) composerObject;
            ((Integer) changedObject).intValue();
            // Setting the low bit leaves the other bits as they are: flags 6 become 7, and flags
            // that are already odd, such as 5, stay 5.
            int updatedFlags = Q0.d_2.c0(this.flags | 1);
            MyGardenNativeViewKt.MyGardenNative(this.composer, (GardenNativeAdData) this.content, (GardenTheme) this.data, currentComposer, updatedFlags, this.changed);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer currentComposer = (Composer) composerObject;
            ((Integer) changedObject).intValue();
            int updatedFlags = Q0.d_2.c0(this.flags | 1);
            MyGardenNativeViewKt.NativeAdView((GardenNativeAdData) this.content, this.composer, (kotlin.jvm.functions.Function3) this.data, currentComposer, updatedFlags, this.changed);
            return Unit.INSTANCE;
         }
         // Reached by kind 2 from the third constructor; an object built by either of the other
         // two constructors never gets here.
         default: {
            Composer currentComposer = (Composer) composerObject;
            ((Integer) changedObject).getClass();
            int updatedFlags = Q0.d_2.c0(this.flags | 1);
            Modifier modifier = this.composer;
            int defaults = this.changed;
            AppHelpers.LabeledAction((String) this.content, (Function0) this.data, modifier, currentComposer, updatedFlags, defaults);
            return Unit.INSTANCE;
         }
      }
   }
}
