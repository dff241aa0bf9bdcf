/*
 * Captures the arguments of one of two composable calls, chosen by which constructor ran: kind 0
 * replays SwitchableRows.switchableRow and kind 1 replays DialogButtonRows.b. The shared fields
 * essay, placeholder and zones are typed loosely so both argument sets fit, and invoke casts them
 * back according to kind.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function3;

import chatui.ButtonsOrientation;
import app.dialog.DialogButton;

import rows.SwitchableRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableContent implements Function2 {
  public final int kind;
  public final boolean enabled;
  public final Function0 onClick;
  public final String title;
  public final String subtitle;
  public final Enum essay;
  public final Function2 content;
  /**
   * placeholder and zones hold a Painter and a Function3 for kind 0, but two DialogButton values
   * for kind 1.
   */
  public final Object placeholder;
  public final Object zones;
  public final int changedBits;

  public SwitchableContent(boolean enabled, Function0 onClick, String title,
                           String subtitle, ComponentKind essay, Function2 content,
                           Painter placeholder, Function3 zones, int changedBits) {
    this.kind = 0;
    this.enabled = enabled;
    this.onClick = onClick;
    this.title = title;
    this.subtitle = subtitle;
    this.essay = essay;
    this.content = content;
    this.placeholder = placeholder;
    this.zones = zones;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object composer, Object changedBits) {
    // The constructors set kind to 0 or 1 only; any other value would take the default branch.
    switch (this.kind) {
      case 0:
        Composer composerImpl = (Composer) composer;
        ((Integer) changedBits).intValue();
        int i = Q0.d_2.c0(this.changedBits | 1);
        // These casts hold only because kind 0 is set by the constructor that stored a Painter and
        // a Function3 in these slots.
        Painter placeholder2 = (Painter) this.placeholder;
        Function3 zones2 = (Function3) this.zones;
        SwitchableRows.switchableRow(this.enabled, this.onClick, this.title, this.subtitle, (ComponentKind) this.essay, this.content, placeholder2, zones2, composerImpl, i);
        return Unit.INSTANCE;
      default:
        Composer composerImpl2 = (Composer) composer;
        ((Integer) changedBits).getClass();
        // Bit 0 of the stored changedBits is forced on before Q0.d_2.c0, the same as in the first
        // branch.
        int i2 = Q0.d_2.c0(this.changedBits | 1);
        DialogButton dialogButton = (DialogButton) this.zones;
        Function2 content = this.content;
        app.dialog.DialogButtonRows.b(this.enabled, this.onClick, this.title, this.subtitle, (ButtonsOrientation) this.essay, (DialogButton) this.placeholder, dialogButton, content, composerImpl2, i2);
        return Unit.INSTANCE;
    }
  }

  public SwitchableContent(boolean enabled, Function0 onClick, String title, String subtitle,
                           ButtonsOrientation wiki, DialogButton summary, DialogButton innovation,
                           Function2 newSection, int changedBits) {
    // Stores the button arguments in the slots the default branch of invoke reads: summary in
    // placeholder, innovation in zones, newSection in content.
    this.kind = 1;
    this.enabled = enabled;
    this.onClick = onClick;
    this.title = title;
    this.subtitle = subtitle;
    this.essay = wiki;
    this.placeholder = summary;
    this.zones = innovation;
    this.content = newSection;
    this.changedBits = changedBits;
  }
}
