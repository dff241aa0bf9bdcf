// Stand-in: a shrunk compose-ui internal with no public counterpart (only named as a type).
package i1;

public class d_2 {}
