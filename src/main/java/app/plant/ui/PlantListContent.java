/*
 * Keeps every argument of MyPlantScreenKt.PlantList, among them the selection, refresh and
 * long-press callbacks, the native ad state and the theme, and calls PlantList again with them
 * when invoked with a composer. Nothing is recomputed between calls, so each invocation draws the
 * list from the same captured values.
 */
package app.plant.ui;

import com.elrino.my_garden.ui.GardenNativeAdsState;
import com.elrino.my_garden.ui.MyPlantScreenKt;

import app.ads3.GardenTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlantListContent implements Function2 {
   public final o3.c_2 state;
   public final Function1 onSelect;
   public final boolean enabled;
   public final Function0 onRefresh;
   public final Function1 onLongPress;
   public final GardenNativeAdsState nativeAdsState;
   public final GardenTheme theme;
   public final c1.o_2 composer;
   public final int flags;
   public final int changed;

   public PlantListContent(o3.c_2 state, Function1 onSelect, boolean enabled, Function0 onRefresh, Function1 onLongPress, GardenNativeAdsState nativeAdsState, GardenTheme theme, c1.o_2 composer, int flags, int changed) {
      this.state = state;
      this.onSelect = onSelect;
      this.enabled = enabled;
      this.onRefresh = onRefresh;
      this.onLongPress = onLongPress;
      this.nativeAdsState = nativeAdsState;
      this.theme = theme;
      this.composer = composer;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Q0.m_2 currentComposer = (Q0.m_2) composerObject;
      ((Integer) changedObject).intValue();
      // Only the flags change: their lowest bit is set, so 4 becomes 5 and 5 stays 5, before
      // Q0.d_2.c0; changed goes on as stored.
      int updatedFlags = Q0.d_2.c0(this.flags | 1);
      MyPlantScreenKt.PlantList(this.state, this.onSelect, this.enabled, this.onRefresh, this.onLongPress, this.nativeAdsState, this.theme, this.composer, currentComposer, updatedFlags, this.changed);
      return Unit.INSTANCE;
   }
}
