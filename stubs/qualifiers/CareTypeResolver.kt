// Stand-in name: Koin's named(...) qualifier under the name the merged Koin module lambdas call.
package qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

object CareTypeResolver {
    fun qualifierOf(name: String): Qualifier = named(name)
}
