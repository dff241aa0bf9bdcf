/*
 * Writes a "params" JSON object into an object the caller has already opened, with
 * error_description only when it is non-null, so a null description writes "params": {}.
 */
package app.billing;

import app.common.JsonWritable;
import app.common.JsonWriters;

import android.util.JsonWriter;

import java.io.IOException;

public final class OAuthErrorParams implements JsonWritable {
    public String errorDescription;

    public OAuthErrorParams(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        Object obj = JsonWriters.DEFAULT;
        writer.name("params").beginObject();

        String value = this.errorDescription;
        if (value != null)
            writer.name("error_description").value(value);
        writer.endObject();
    }

    /**
     * Leaves errorDescription null, so writeTo emits an empty params object.
     */
    public OAuthErrorParams() {}
}
