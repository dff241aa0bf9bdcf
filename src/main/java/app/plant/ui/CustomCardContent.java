/*
 * Stores every argument of MyPlantScreenKt.CustomCard_jwXJIZw and calls that composable again with
 * the same width, colours, modifier, click action and shape when invoked with a composer. Only the
 * flags change on the way: their lowest bit is set, so 2 becomes 3, before they go through
 * Q0.d_2.c0.
 */
package app.plant.ui;

import com.elrino.my_garden.ui.MyPlantScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomCardContent implements Function2 {
   public final float width;
   public final long background;
   public final long contentColor;
   public final c1.o_2 modifier;
   public final Function0 onClick;
   public final Xh.l_2 shape;
   public final int flags;
   public final int changed;

   public CustomCardContent(float width, long background, long contentColor, c1.o_2 modifier, Function0 onClick, Xh.l_2 shape, int flags, int changed) {
      this.width = width;
      this.background = background;
      this.contentColor = contentColor;
      this.modifier = modifier;
      this.onClick = onClick;
      this.shape = shape;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // The first argument must be a Q0.m_2; any other type throws ClassCastException here.
      Q0.m_2 composer = (Q0.m_2) composerObject;
      ((Integer) changedObject).intValue();
      int updatedFlags = Q0.d_2.c0(this.flags | 1);
      MyPlantScreenKt.CustomCard_jwXJIZw(this.width, this.background, this.contentColor, this.modifier, this.onClick, this.shape, composer, updatedFlags, this.changed);
      return Unit.INSTANCE;
   }
}
