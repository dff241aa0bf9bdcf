/*
 * Builds three Y0.b wrappers with fixed integer keys when the class initializes; only the first,
 * over HardinessScreen.scaffoldContent, is kept in a field.
 */
package app.ui.compose;

public abstract class ComposableSingletons {

  public static final Y0.b composableLambda;

  static {
    HardinessScreen scaffoldContent = HardinessScreen.scaffoldContent;
    composableLambda =
        new Y0.b(-1496481251, scaffoldContent, false);
    BottomSheetButton bottomSheetButton =
        BottomSheetButton.INSTANCE;
    new Y0.b(-400504653, bottomSheetButton, false);
    HardinessScreen zoneContent = HardinessScreen.zoneContent;
    new Y0.b(-1349956583, zoneContent, false);
  }
}
