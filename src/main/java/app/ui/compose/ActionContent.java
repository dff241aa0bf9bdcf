/*
 * Adapts one of six composable calls to a two-argument function: kind chooses the target, and
 * every target gets the stored flags with bit 0 set, passed through Q0.d_2.c0.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import app.ads.events.AdEventLogger;

import rows.SwitchableRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
  public final int kind;
  public final int flags;

  /**
   * Arguments arrive as flags then kind, the reverse of the field order, so call sites must keep
   * that order.
   */
  public ActionContent(int flags, int kind) {
    this.kind = kind;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changedBits) {
    int i = this.kind;
    Composer composer2 = (Composer) composer;
    // In every case the cast plus getClass or intValue throws on a missing or non-Integer second
    // argument; its value is otherwise ignored.
    Integer num = (Integer) changedBits;
    switch (i) {
      case 0:
        num.getClass();
        SwitchableRows.firstPreview(Q0.d_2.c0(this.flags | 1), composer2);
        return Unit.INSTANCE;
      case 1:
        num.getClass();
        SwitchableRows.secondPreview(Q0.d_2.c0(this.flags | 1), composer2);
        return Unit.INSTANCE;
      case 2:
        num.getClass();
        SwitchableRows.thirdPreview(Q0.d_2.c0(this.flags | 1), composer2);
        return Unit.INSTANCE;
      case 3:
        num.getClass();
        SwitchableRows.fourthPreview(Q0.d_2.c0(this.flags | 1), composer2);
        return Unit.INSTANCE;
      case 4:
        num.intValue();
        AdEventLogger.EmptyReminder(Q0.d_2.c0(this.flags | 1), composer2);
        return Unit.INSTANCE;
      // Any kind outside 0 to 4 lands here, so an unexpected value renders ReminderScaffold rather
      // than failing.
      default:
        num.intValue();
        AdEventLogger.ReminderScaffold(Q0.d_2.c0(this.flags | 1), composer2);
        return Unit.INSTANCE;
    }
  }
}
