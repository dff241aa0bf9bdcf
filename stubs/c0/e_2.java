// Stand-in name: a shrunk holder whose L(name) is Koin's named(String) qualifier (org.koin.core.qualifier.QualifierKt);
// K(type) is kotlin-reflect's makeNullable of a type (plain: the type as given; kotlin-reflect is not in the pom).
package c0;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

public final class e_2 {
    public static Qualifier L(String name) { return QualifierKt.named(name); }

    public static Object K(Object type) { return type; }
}
