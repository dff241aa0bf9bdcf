package app.reminder2

import oa.f_2

import android.os.CancellationSignal
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import app.assets.RoomQueryFactory
import app.plant.dao.ReminderQueryCallable
import catalog.PlantCatalogUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import reminderrepo.ReminderRepository
import reminderrepoimpl.ReminderRepositoryImpl
import schedule.ScheduleEntity
import java.util.Locale

/**
 * The reminder list's view model (oa.h_2 in the shrunk build): d its state. It starts from the reminders it is given (none by
 * default, not loading); loadMore has no further page to load, so it only ends the loading-more state.
 */
class ReminderViewModel(initial: LinkedHashMap<String, List<R6.a>> = LinkedHashMap()) : ViewModel() {
    private val state = MutableStateFlow(f_2(initial, false, false))
    val d: StateFlow<f_2> = state.asStateFlow()

    /**
     * The list of the app's reminders (the Koin definition's two arguments): every scheduled row with its actions, one
     * section a plant of My Garden (newest first, titled by the plant's name), each card the reminder as its notification
     * tells it in the app language: a default schedule shows its care type's own texts, a custom one its action and
     * first text. Loading until read.
     */
    constructor(reminderSource: ReminderRepository, repository: PlantCatalogUseCase) : this() {
        state.value = f_2(LinkedHashMap(), true, false)
        viewModelScope.launch {
            val sections = runCatching { load(reminderSource as ReminderRepositoryImpl, repository) }.getOrElse { LinkedHashMap() }
            state.value = f_2(sections, false, false)
        }
    }

    fun loadMore() {
        state.value = state.value.copy(c = false)
    }

    private suspend fun load(source: ReminderRepositoryImpl, catalog: PlantCatalogUseCase): LinkedHashMap<String, List<R6.a>> {
        val dao = source.dao
        val query = RoomQueryFactory.acquire(0, "SELECT * FROM schedule WHERE isScheduled = 1")
        @Suppress("UNCHECKED_CAST")
        val rows = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), ReminderQueryCallable(dao, query, 2)) as List<ScheduleEntity>
        val language = (AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()).language.ifEmpty { "en" }
        val byPlant = rows.sortedBy { it.nextTime }.groupBy { it.plantId }
        val garden = catalog.source.getHistoryPlantCatalog().distinct()
        val sections = LinkedHashMap<String, List<R6.a>>()
        for (plantId in garden + (byPlant.keys - garden.toSet())) {
            val cards = byPlant[plantId].orEmpty().mapNotNull { row ->
                val actions = source.getScheduleById(row.id)?.actions ?: return@mapNotNull null
                val action = actions.firstOrNull { it.language == language } ?: actions.firstOrNull { it.language == "en" }
                    ?: actions.firstOrNull() ?: return@mapNotNull null
                R6.a(action.action, action.notifications.firstOrNull().orEmpty(), action.action, row.isDefault)
            }
            if (cards.isNotEmpty()) sections[catalog.source.getPlantName(plantId) ?: plantId] = cards
        }
        return sections
    }
}
