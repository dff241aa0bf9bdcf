// Stand-in name: the shrunk build's kotlin.text helper taking (count, text); read as StringsKt.take(text, count)
// (its one caller, app.home.EventCallback, cuts a text input to 12000 characters).
package kotlin.text;

public final class y_2 {
    public static String w(int count, String text) {
        return StringsKt.take(text, count);
    }
}
