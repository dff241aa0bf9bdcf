/*
 * Maps an integer kind to one of four executor qualifiers, looks that executor up through the
 * CareInstructionDao given to provide, and wraps it with Builders.fromExecutor. Five shared
 * instances in the companion cover kinds 0 to 4, and any kind other than 1, 2 or 3 resolves to the
 * main executor.
 */
package app.executors

import components.Component
import components.Qualified
import app.plant.dao.CareInstructionDao
import coroutines.Builders
import java.util.concurrent.Executor
import qualifiers.BlockingExecutorQualifier
import qualifiers.LightweightExecutorQualifier
import qualifiers.MainExecutorQualifier
import qualifiers.SequentialExecutorQualifier

class ExecutorProvider(@JvmField val kind: Int) : Component {

    /**
     * Each call does a fresh lookup keyed by Qualified(qualifier, Executor::class.java) and wraps
     * the result again. The cast throws if the lookup returns something that is not an Executor.
     */
    override fun provide(careInstructionDao: CareInstructionDao): Any {
        when (kind) {
            1 -> {
                val executor = careInstructionDao.get(Qualified(LightweightExecutorQualifier::class.java, Executor::class.java))
                return Builders.fromExecutor(executor as Executor)
            }
            2 -> {
                val executor = careInstructionDao.get(Qualified(BlockingExecutorQualifier::class.java, Executor::class.java))
                return Builders.fromExecutor(executor as Executor)
            }
            3 -> {
                val executor = careInstructionDao.get(Qualified(SequentialExecutorQualifier::class.java, Executor::class.java))
                return Builders.fromExecutor(executor as Executor)
            }
            else -> {
                // Kinds 0 and 4 share the main executor
                val executor = careInstructionDao.get(Qualified(MainExecutorQualifier::class.java, Executor::class.java))
                return Builders.fromExecutor(executor as Executor)
            }
        }
    }

    companion object {
        @JvmField
        val providesBlocking = ExecutorProvider(2)

        @JvmField
        val providesDefault = ExecutorProvider(0)

        @JvmField
        val providesLightweight = ExecutorProvider(1)

        @JvmField
        val providesSequential = ExecutorProvider(3)

        /**
         * providesUi and providesDefault differ only in kind and take the same branch in provide.
         */
        @JvmField
        val providesUi = ExecutorProvider(4)
    }
}
