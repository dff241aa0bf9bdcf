// Stand-in: the shrunk build's ad session context of the IAB Open Measurement SDK (OMID, not served): named as a type.
package K;

public class n1_2 {
}
