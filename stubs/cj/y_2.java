// Stand-in: kotlin-reflect's internal KotlinType under its shrunk name (no public counterpart; only named as a type).
package cj;

public class y_2 {}
