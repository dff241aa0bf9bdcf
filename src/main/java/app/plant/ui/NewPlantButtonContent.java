/*
 * Saves the arguments of MyPlantScreenKt.NewPlantButton_uDo3WH8 and calls it again when invoked
 * with a composer, sending the same modifier, click action, padding, elevation and kind.
 */
package app.plant.ui;

import com.elrino.my_garden.ui.MyPlantScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NewPlantButtonContent implements Function2 {
   public final c1.o_2 modifier;
   public final Function0 onClick;
   public final o1.b padding;
   public final long elevation;
   public final int kind;
   public final int flags;
   public final int changed;

   public NewPlantButtonContent(c1.o_2 modifier, Function0 onClick, o1.b padding, long elevation, int kind, int flags, int changed) {
      this.modifier = modifier;
      this.onClick = onClick;
      this.padding = padding;
      this.elevation = elevation;
      this.kind = kind;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object integer) {
      Q0.m_2 composer2 = (Q0.m_2) composer;
      ((Integer) integer).intValue();
      // The lowest bit is set in the saved flags before Q0.d_2.c0, so flags 0 become 1; changed
      // passes through as stored.
      int flags = Q0.d_2.c0(this.flags | 1);
      MyPlantScreenKt.NewPlantButton_uDo3WH8(this.modifier, this.onClick, this.padding, this.elevation, this.kind, composer2, flags, this.changed);
      return Unit.INSTANCE;
   }
}
