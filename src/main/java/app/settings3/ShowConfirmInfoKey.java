/*
 * A SendTask singleton bound to the string key "show_confirm_info_screen".
 */
package app.settings3;

public final class ShowConfirmInfoKey extends SendTask {
    public static final ShowConfirmInfoKey instance = new ShowConfirmInfoKey("show_confirm_info_screen");

    public ShowConfirmInfoKey(String str) {
        super(str);
    }
}
