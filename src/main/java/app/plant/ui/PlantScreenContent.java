/*
 * Picks one of six composables by kind and calls it with the captured data, extra and modifier
 * when invoked with a composer: PlantTabs, MyGardenNative, PlantNotFoundContent, PlantCareSection,
 * CharacteristicsSection or, for any other kind, ProfileScreen. data and extra are untyped, so
 * each branch casts them to what its composable needs, and only the kind decides which casts run.
 * The first two constructors fix kind at 1 and 0; the third takes kind from its caller, who must
 * pair it with the right data and extra types.
 */
package app.plant.ui;

import com.elrino.my_garden.ui.MyGardenNativeViewKt;
import com.elrino.my_garden.ui.MyPlantScreenKt;
import com.elrino.my_garden.ui.PlantType;

import app.helpers.AppHelpers;
import app.navigation.NavActionLambda;
import app.plant.ui2.PlantCare;
import app.plant.ui2.PlantCareScreensKt;
import app.plant.ui2.PlantCharacteristics;
import app.plantdetail.NativePlantDetailConfig;
import app.profile.ProfileRouteKt;
import app.profile.ProfileViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ads.GardenNativeAdData;
import app.ads3.GardenTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlantScreenContent implements Function2 {
   public final int kind;
   public final Object data;
   public final Object extra;
   public final Modifier composer;
   public final int flags;

   public PlantScreenContent(Modifier composer, GardenNativeAdData data, GardenTheme extra, int flags) {
      this.kind = 1;
      this.composer = composer;
      this.data = data;
      this.extra = extra;
      this.flags = flags;
   }

   public PlantScreenContent(PlantType data, Function1 extra, Modifier composer, int flags) {
      this.kind = 0;
      this.data = data;
      this.extra = extra;
      this.composer = composer;
      this.flags = flags;
   }

   /**
    * Kinds 2 to 4 expect, as data and extra, a String with a Function0, a PlantCare with a
    * NativePlantDetailConfig, and a PlantCharacteristics with a NativePlantDetailConfig; a
    * mismatch fails at the cast in invoke.
    */
   public PlantScreenContent(Object data, Modifier composer, Object extra, int flags, int kind) {
      this.kind = kind;
      this.data = data;
      this.composer = composer;
      this.extra = extra;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int kind = this.kind;
      Composer currentComposer = (Composer) composerObject;
      ((Integer) changedObject).getClass();
      switch (kind) {
         case 0: {
            // Each branch sets the lowest bit of flags, so 2 becomes 3, before Q0.d_2.c0.
            int updatedFlags = Q0.d_2.c0(this.flags | 1);
            Function1 onSelect = (Function1) this.extra;
            Modifier modifier = this.composer;
            MyPlantScreenKt.PlantTabs((PlantType) this.data, onSelect, modifier, currentComposer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 1: {
            int updatedFlags = Q0.d_2.c0(this.flags | 1);
            GardenNativeAdData adData = (GardenNativeAdData) this.data;
            GardenTheme theme = (GardenTheme) this.extra;
            // MyGardenNative gets 0 as its last argument, as ProfileScreen does below, since this
            // class stores no changed value.
            MyGardenNativeViewKt.MyGardenNative(this.composer, adData, theme, currentComposer, updatedFlags, 0);
            return Unit.INSTANCE;
         }
         case 2: {
            int updatedFlags = Q0.d_2.c0(this.flags | 1);
            Modifier modifier = this.composer;
            Function0 onClick = (Function0) this.extra;
            AppHelpers.PlantNotFoundContent((String) this.data, modifier, onClick, currentComposer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 3: {
            int updatedFlags = Q0.d_2.c0(this.flags | 1);
            Modifier modifier = this.composer;
            // Kinds 3 and 4 both read a NativePlantDetailConfig from extra and differ only in the
            // type of data and the section drawn.
            NativePlantDetailConfig nativeConfig = (NativePlantDetailConfig) this.extra;
            PlantCareScreensKt.PlantCareSection((PlantCare) this.data, modifier, nativeConfig, currentComposer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 4: {
            int updatedFlags = Q0.d_2.c0(this.flags | 1);
            Modifier modifier = this.composer;
            NativePlantDetailConfig nativeConfig = (NativePlantDetailConfig) this.extra;
            PlantCareScreensKt.CharacteristicsSection((PlantCharacteristics) this.data, modifier, nativeConfig, currentComposer, updatedFlags);
            return Unit.INSTANCE;
         }
         // Kinds above 4 and negative kinds land here. The fields must then hold a
         // ProfileViewModel and a NavActionLambda (the profile screen, whose back is the action).
         default: {
            int updatedFlags = Q0.d_2.c0(this.flags | 1);
            NavActionLambda navActionLambda = (NavActionLambda) this.extra;
            ProfileRouteKt.ProfileScreen(navActionLambda, (ProfileViewModel) this.data, currentComposer, updatedFlags, 0);
            return Unit.INSTANCE;
         }
      }
   }
}
