/*
 * Resume point for the suspending MyPlantViewModel.access$getInfoForNativeAd: invokeSuspend saves
 * the result, marks label, and calls that function again with this object as its continuation.
 */
package app.plant.ui;

import com.elrino.my_garden.ui.MyPlantViewModel;
import com.elrino.my_garden.ui.PlantType;

import java.util.HashMap;

public final class NativeAdInfoContinuation extends Ph.c_2 {
   public Object result;
   public int label;
   public MyPlantViewModel L$0;
   public PlantType L$1;
   public HashMap L$2;
   public final MyPlantViewModel viewModel;

   public NativeAdInfoContinuation(MyPlantViewModel viewModel, Nh.b completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, so 0 becomes 0x80000000 and 1 becomes 0x80000001, leaving the
      // lower bits intact, as Kotlin's convention for a resumed call.
      this.label |= 0x80000000;
      return MyPlantViewModel.access$getInfoForNativeAd(this.viewModel, (PlantType) null, this);
   }
}
