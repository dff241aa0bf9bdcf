// Stand-in: a shrunk format element of an outside builder API with no served counterpart: named as a type.
package Ej;

public class a {
}
