/*
 * Captures the arguments of one c_2.a call so the call can be replayed later as a two-argument
 * function of a composer.
 */
package app.ui.compose;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

import Y.c_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchFieldContent implements Function2 {
  public final String label;
  public final TextStyle textStyle;
  public final Integer maxLines;
  public final Modifier shape;
  public final boolean enabled;
  public final int changedBits;
  public final int flags;

  public SearchFieldContent(String label, TextStyle textStyle,
                            Integer maxLines, Modifier shape,
                            boolean enabled, int changedBits, int flags) {
    this.label = label;
    this.textStyle = textStyle;
    this.maxLines = maxLines;
    this.shape = shape;
    this.enabled = enabled;
    this.changedBits = changedBits;
    this.flags = flags;
  }

  /**
   * The changedBits parameter shadows the field; it is only unboxed, while the stored field, with
   * bit 0 set and passed through Q0.d_2.c0, is what reaches c_2.a.
   */
  @Override
  public final Object invoke(Object composer, Object changedBits) {
    Composer composer2 = (Composer) composer;
    ((Integer) changedBits).intValue();
    int i = Q0.d_2.c0(this.changedBits | 1);
    TextStyle textStyle = this.textStyle;
    boolean enabled = this.enabled;
    // flags goes to c_2.a unchanged, unlike the stored changedBits.
    int i2 = this.flags;
    c_2.a(this.label, textStyle, this.maxLines, this.shape, enabled, composer2, i, i2);
    return Unit.INSTANCE;
  }
}
