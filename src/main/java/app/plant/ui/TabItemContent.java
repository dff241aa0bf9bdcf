/*
 * Captures the label, selection state, click action, alpha and c1.o_2 value for
 * MyPlantScreenKt.TabItem_hGBTI10 and calls it again with them when invoked with a composer.
 */
package app.plant.ui;

import com.elrino.my_garden.ui.MyPlantScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabItemContent implements Function2 {
   public final String label;
   public final boolean selected;
   public final Function0 onClick;
   public final float alpha;
   public final c1.o_2 content;
   public final int flags;
   public final int changed;

   public TabItemContent(String label, boolean selected, Function0 onClick, float alpha, c1.o_2 content, int flags, int changed) {
      this.label = label;
      this.selected = selected;
      this.onClick = onClick;
      this.alpha = alpha;
      this.content = content;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Q0.m_2 composer = (Q0.m_2) composerObject;
      ((Integer) changedObject).intValue();
      // The saved flags get their lowest bit set before Q0.d_2.c0, so 6 becomes 7, and changed is
      // handed on as stored.
      int updatedFlags = Q0.d_2.c0(this.flags | 1);
      MyPlantScreenKt.TabItem_hGBTI10(this.label, this.selected, this.onClick, this.alpha, this.content, composer, updatedFlags, this.changed);
      return Unit.INSTANCE;
   }
}
