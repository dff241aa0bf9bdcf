/*
 * Writes a fixed value into one MutableState when invoked, with the value picked by kind: 0 clears
 * it to null, 2 and 3 set true, and 1, 4 or any other kind set false.
 */
package app.plant.ui;

import androidx.compose.runtime.MutableState;

import com.elrino.elvomex.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
   public final int kind;
   public final MutableState state;

   public StateSetter(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      MutableState state = this.state;
      switch (this.kind) {
         case 0:
            state.setValue(null);
            return Unit.INSTANCE;
         case 1:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 2: {
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         }
         case 3:
            state.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 4:
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         // Covers every kind above 4 and below 0, so kind 9 or -1 also writes false.
         default: {
            int noFlag = MainActivity.NO_FLAG;
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
      }
   }
}
