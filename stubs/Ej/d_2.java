// Stand-in: a shrunk format builder of an outside API with no served counterpart: k adds one element's value.
package Ej;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final List<Object> values = new ArrayList<>();

    public void k(Object value) {
        values.add(value);
    }
}
