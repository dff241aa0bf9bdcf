/*
 * Passes the name of one PlantSummary to a one-argument callback when invoked; all four cases do
 * the same, so the kind value never changes what happens.
 */
package app.plant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import plant.diagnose.PlantSummary;

public final class StringActionThunk implements Function0 {
   public final int kind;
   public final Function1 callback;
   public final PlantSummary source;

   public StringActionThunk(Function1 callback, PlantSummary source, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            // getName is called at each invocation, not at construction, so if the source's name
            // changes between calls, the callback gets the name as it is at that call.
            String name = this.source.getName();
            this.callback.invoke(name);
            return Unit.INSTANCE;
         }
         case 1: {
            String name = this.source.getName();
            this.callback.invoke(name);
            return Unit.INSTANCE;
         }
         case 2: {
            String name = this.source.getName();
            this.callback.invoke(name);
            return Unit.INSTANCE;
         }
         default: {
            String name = this.source.getName();
            this.callback.invoke(name);
            return Unit.INSTANCE;
         }
      }
   }
}
