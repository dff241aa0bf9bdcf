package identify

import androidx.lifecycle.viewmodel.CreationExtras

/** Holder of the key SetupLambda's view-model initializers (kinds 19, 20) read from the creation extras. */
object IdentifyFactoryHolder {
    val creationKey = object : CreationExtras.Key<Any> {}
}
