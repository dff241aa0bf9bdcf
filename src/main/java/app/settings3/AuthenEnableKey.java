/*
 * A SendTask singleton bound to the string key "authen_enable".
 */
package app.settings3;

public final class AuthenEnableKey extends SendTask {
    public static final AuthenEnableKey instance = new AuthenEnableKey("authen_enable");

    public AuthenEnableKey(String str) {
        super(str);
    }
}
