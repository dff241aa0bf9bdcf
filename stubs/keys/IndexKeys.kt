// Stand-in name: the shrunk build's holder of Koin's indexKey (the key a definition is stored under), handed on to Koin.
package keys

import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

object IndexKeys {
    @JvmStatic fun indexKey(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier): String =
        org.koin.core.definition.indexKey(clazz, qualifier, scopeQualifier)
}
