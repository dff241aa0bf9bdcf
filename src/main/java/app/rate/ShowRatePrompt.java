/*
 * Singleton show_rate key with value 1 whose boolean flag starts enabled; the static block assigns
 * the flag after construction.
 */
package app.rate;

public final class ShowRatePrompt extends BooleanRatingAction {
    public static final ShowRatePrompt SHOW_RATE;

    static {
        ShowRatePrompt prompt = new ShowRatePrompt("show_rate", 1);
        prompt.enabled = true;
        SHOW_RATE = prompt;
    }

    public ShowRatePrompt(String key, int value) {
        super(key, value);
    }
}
