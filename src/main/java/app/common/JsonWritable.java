package app.common;

import android.util.JsonWriter;

import java.io.IOException;

/** A value that writes itself as JSON into a writer (OAuthErrorParams writes its "params" object). */
public interface JsonWritable {
    void writeTo(JsonWriter writer) throws IOException;
}
