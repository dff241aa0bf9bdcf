/*
 * Captures every argument of one RoomQueryFactory.textField call so it can be replayed as a
 * two-argument function taking a composer, passing the stored values through in constructor order.
 */
package app.ui.compose;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.TextFieldColors;

import j1.t_2;

import app.assets.RoomQueryFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
  public final String text;
  public final Function0 onValueChange;
  public final TextFieldColors colors;
  public final Painter leadingIcon;
  public final Painter trailingIcon;
  public final t_2 textStyle;
  public final TextStyle keyboardOptions;
  public final long textColor;
  public final Modifier shape;
  public final Function0 placeholder;
  public final Function0 content;
  /**
   * Three separate int arguments travel with the call: changedBits and defaultBits are both run
   * through Q0.d_2.c0 in invoke, while flags is passed as it is.
   */
  public final int changedBits;
  public final int defaultBits;
  public final int flags;

  public TextFieldContent(String text, Function0 onValueChange,
                          TextFieldColors colors, Painter leadingIcon,
                          Painter trailingIcon, t_2 textStyle,
                          TextStyle keyboardOptions, long textColor,
                          Modifier shape, Function0 placeholder,
                          Function0 content, int changedBits, int defaultBits, int flags) {
    this.text = text;
    this.onValueChange = onValueChange;
    this.colors = colors;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.textStyle = textStyle;
    this.keyboardOptions = keyboardOptions;
    this.textColor = textColor;
    this.shape = shape;
    this.placeholder = placeholder;
    this.content = content;
    this.changedBits = changedBits;
    this.defaultBits = defaultBits;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changedBits) {
    Composer composer2 = (Composer) composer;
    ((Integer) changedBits).intValue();
    // Only changedBits gets bit 0 forced on; defaultBits goes to Q0.d_2.c0 without it, so a stored
    // 4 stays 4 there but would become 5 as changedBits.
    int i = Q0.d_2.c0(this.changedBits | 1);
    int i2 = Q0.d_2.c0(this.defaultBits);
    Function0 zone = this.content;
    int i3 = this.flags;
    RoomQueryFactory.textField(this.text, this.onValueChange, this.colors, this.leadingIcon, this.trailingIcon, this.textStyle, this.keyboardOptions, this.textColor, this.shape, this.placeholder, zone, composer2, i, i2, i3);
    return Unit.INSTANCE;
  }
}
