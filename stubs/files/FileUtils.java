// Stand-in for the ad SDK's (AdColony) internal file helpers. No served counterpart; plain, only the called members.
package files;

import java.io.FileOutputStream;
import java.io.IOException;


public final class FileUtils {
    private FileUtils() {
    }

    public static void writeFile(String path, String data, boolean utf8) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data.getBytes(utf8 ? "UTF-8" : "ISO-8859-1"));
        }
    }

    /** Releases the operation's resource; nothing is held here. */
    public static void finish(Object resource) {
    }
}
