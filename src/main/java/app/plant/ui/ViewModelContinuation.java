/*
 * Resume point for MyPlantViewModel.onPageChange: invokeSuspend stores the result, sets the sign
 * bit of label, and calls onPageChange on the model again with null and itself as the
 * continuation.
 */
package app.plant.ui;

import com.elrino.my_garden.ui.MyPlantViewModel;

public final class ViewModelContinuation extends Ph.c_2 {
   public Object result;
   public int label;
   public final MyPlantViewModel model;
   public MyPlantViewModel viewModel;

   public ViewModelContinuation(MyPlantViewModel model, Nh.b completion) {
      super(completion);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.model.onPageChange(null, this);
   }
}
