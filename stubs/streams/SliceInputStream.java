// Stand-in for the ad SDK's (AdColony) internal input stream that reads at most length bytes of its source. No served counterpart; plain, only the called members.
package streams;

import java.io.IOException;
import java.io.InputStream;


public class SliceInputStream extends InputStream {
    public InputStream source;
    public int length;
    private int read;

    @Override
    public int read() throws IOException {
        if (read >= length) {
            return -1;
        }
        int b = source.read();
        if (b >= 0) {
            read++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        if (read >= length) {
            return -1;
        }
        int n = source.read(buffer, offset, Math.min(count, length - read));
        if (n > 0) {
            read += n;
        }
        return n;
    }

    @Override
    public int available() throws IOException {
        return Math.min(source.available(), length - read);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
