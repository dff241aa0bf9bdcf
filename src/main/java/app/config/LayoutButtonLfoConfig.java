/*
 * Pairs the layout key layout_button_lfo with a LayoutRemoteConfig, built once in the static block
 * and shared through the final instance field.
 */
package app.config;

import app.remoteconfig2.LayoutRemoteConfig;
import app.remoteconfig2.LayoutType;

public final class LayoutButtonLfoConfig
    extends LayoutRemoteConfig {
  public static final LayoutButtonLfoConfig
      instance;

  static {
    // Loads the layout enum before the instance is built.
    LayoutType layoutType = LayoutType.LAYOUT_1;
    instance =
        new LayoutButtonLfoConfig(
            "layout_button_lfo");
  }

  public LayoutButtonLfoConfig(String string) {
    super(string);
  }
}
