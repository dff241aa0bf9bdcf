// Stand-in: a shrunk compose-ui focus internal with no public counterpart (only named as a type).
package h1;

public class b {}
