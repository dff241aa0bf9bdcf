/*
 * Forwards a click on any view to the held button through performClick, so that button's own
 * listener runs; every kind takes the same path.
 */
package app.plant.ui;

import android.view.View;
import android.widget.Button;

public final class ButtonClickRelay implements View.OnClickListener {
   public final int kind;
   public final Button button;

   public ButtonClickRelay(Button button, int kind) {
      this.kind = kind;
      this.button = button;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            this.button.performClick();
            return;
         case 1:
            this.button.performClick();
            return;
         default:
            this.button.performClick();
            return;
      }
   }
}
