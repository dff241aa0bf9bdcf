/*
 * Turns a no-argument callback into one AddNewPlant event sent to onEvent, with the plant type
 * chosen by kind: 0 gives IDENTIFY, 1 gives CARE, and any other value, negative ones included,
 * gives DIAGNOSE.
 */
package app.plant.ui;

import com.elrino.my_garden.ui.MyPlantEvent;
import com.elrino.my_garden.ui.PlantType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddNewPlantAction implements Function0 {
   public final int kind;
   public final Function1 onEvent;

   public AddNewPlantAction(int kind, Function1 onEvent) {
      this.kind = kind;
      this.onEvent = onEvent;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            MyPlantEvent.AddNewPlant event = new MyPlantEvent.AddNewPlant(PlantType.IDENTIFY);
            this.onEvent.invoke(event);
            return Unit.INSTANCE;
         }
         case 1: {
            MyPlantEvent.AddNewPlant event = new MyPlantEvent.AddNewPlant(PlantType.CARE);
            this.onEvent.invoke(event);
            return Unit.INSTANCE;
         }
         // Kind 2, -1 or 7 all land here, so DIAGNOSE is the fallback for any kind the two cases
         // above don't match.
         default: {
            MyPlantEvent.AddNewPlant event = new MyPlantEvent.AddNewPlant(PlantType.DIAGNOSE);
            this.onEvent.invoke(event);
            return Unit.INSTANCE;
         }
      }
   }
}
