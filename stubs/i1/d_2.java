// Stand-in: the shrunk build's compose-ui geometry Rect (left a_3, top b, right c, bottom d); h(offset) is Rect.translate
// with the offset packed as Compose packs it (x's float bits high, y's low).
package i1;

public class d_2 {
    public final float a_3;
    public final float b;
    public final float c;
    public final float d;

    public d_2() {
        this(0f, 0f, 0f, 0f);
    }

    public d_2(float left, float top, float right, float bottom) {
        this.a_3 = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public d_2 h(long offset) {
        float x = c_2.d(offset);
        float y = c_2.e(offset);
        return new d_2(a_3 + x, b + y, c + x, d + y);
    }
}
