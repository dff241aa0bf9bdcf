/*
 * Wraps android.util.Log with a fixed tag and a bracketed prefix built from the constructor's
 * extra strings. The constructor rejects tags longer than 23 characters and caches the lowest
 * loggable level. debug and verbose check that cached level, while warn and error always log.
 * Every method builds its text through format.
 */
package app.logging;

import android.util.Log;

import java.util.Locale;

public final class PrefixedLogger {
    public final int minLevel;
    public final String messagePrefix;
    public final String tag;

    public PrefixedLogger(String tag, String... prefixes) {
        String prefix;
        if (prefixes.length == 0) {
            prefix = "";
        } else {
            StringBuilder sb = new StringBuilder();
            int length = prefixes.length;
            sb.append('[');
            for (int i = 0; i < length; i++) {
                String part = prefixes[i];
                // A comma goes in only once the builder holds more than the opening bracket, so
                // parts "a" and "b" give "[a,b] ".
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(part);
            }
            sb.append("] ");
            prefix = sb.toString();
        }
        this.messagePrefix = prefix;
        this.tag = tag;
        if (tag.length() > 23) {
            throw new IllegalArgumentException(
                String.format("tag \"%s\" is longer than the %d character maximum", new Object[]{tag, 23})
            );
        }
        // Lowest level (VERBOSE..ASSERT) that is loggable for this tag, 8 if none
        int level = 2;
        while (level <= 7 && !Log.isLoggable(this.tag, level)) {
            level++;
        }
        this.minLevel = level;
    }

    public final String format(String message, Object... args) {
        // With no arguments the message is used as is, so a literal percent sign in it is not read
        // as a format specifier.
        if (args.length > 0) {
            message = String.format(Locale.US, message, args);
        }
        return this.messagePrefix.concat(message);
    }

    public final void debug(String message, Object... args) {
        // 3 is Log.DEBUG, so this logs only when the cached minimum is DEBUG or VERBOSE; a minimum
        // of 8 silences it.
        if (3 >= this.minLevel) {
            Log.d(this.tag, format(message, args));
        }
    }

    public final void errorWithException(String message, Exception e, Object... args) {
        Log.e(this.tag, format(message, args), e);
    }

    public final void error(String message, Object... args) {
        Log.e(this.tag, format(message, args));
    }

    public final void verbose(String message, Object... args) {
        if (2 >= this.minLevel) {
            Log.v(this.tag, format(message, args));
        }
    }

    public final void warn(String message, Object... args) {
        Log.w(this.tag, format(message, args));
    }
}
