package definitions

import featuredi.FeatureModuleArgs
import garden.GardenModuleArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import plantmodule.PlantModuleArgs

/**
 * A Koin definition that gives an instance its module was made with (app.onboarding.SwitchLambda kinds 2, 9 and
 * 27 register them): kind 1 the garden module's local source, 2 the plant module's database, 4 the feature
 * module's arguments themselves.
 */
class InstanceDefinition(private val args: Any, private val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (kind) {
        1 -> (args as GardenModuleArgs).localSource
        2 -> (args as PlantModuleArgs).database
        else -> args as FeatureModuleArgs
    }
}
