/*
 * Keeps local alarms and app colors in step with a server and publishes progress through a
 * SyncState flow. checkStatus compares the stored last-sync time against local alarm edits and a
 * remote count, and chooses either an up-to-date state or a pending-data state. syncData runs
 * three steps in a fixed order: it sends queued deletions, pulls server changes page by page and
 * merges them, then pushes local changes in batches of 50. Only when all three steps finish does
 * it store the current UTC time as the new last-sync time; any exception leaves that time
 * unchanged and ends in SyncFailed.
 */
package info.weldanix.alarmclock.settings.child.sync

import alarm.model.Alarm
import data.local.SettingsManager
import extensions.millis
import extensions.updateState
import extensions.utc
import extensions.withCurrentOffset
import info.weldanix.alarmclock.alarm.app.AlarmInteractor
import info.weldanix.alarmclock.alarm.app.AlarmsRepository
import info.weldanix.alarmclock.alarm.ext.toApi
import info.weldanix.alarmclock.color.AppColor
import info.weldanix.alarmclock.color.AppColorApi
import info.weldanix.alarmclock.color.AppColorRepository
import info.weldanix.alarmclock.color.toApi
import info.weldanix.alarmclock.color.toEntity
import info.weldanix.alarmclock.network.AlarmApi
import info.weldanix.alarmclock.network.AppApi
import info.weldanix.alarmclock.network.AppPaging
import info.weldanix.alarmclock.network.DataContainer
import info.weldanix.alarmclock.network.DeleteEntitiesRequest
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char

class SyncControllerImpl(
    private val alarmInteractor: AlarmInteractor,
    private val alarmsRepository: AlarmsRepository,
    private val settingsManager: SettingsManager,
    private val colorsRepository: AppColorRepository,
    private val api: AppApi
) : SyncController {

    /**
     * Starts as CheckStatus, and only this class writes it; callers see it read-only through
     * state.
     */
    private val _state = MutableStateFlow<SyncState>(SyncState.CheckStatus)
    override val state: StateFlow<SyncState> = _state.asStateFlow()

    override suspend fun checkStatus() {
        _state.updateState { SyncState.CheckStatus }
        val lastSyncSimpleDataDateTime = settingsManager.lastSyncSimpleDataDateTime
        // One cutoff in milliseconds serves both the server query and the local filter, so both
        // sides are measured from the same point.
        val lastSyncTime = lastSyncSimpleDataDateTime.millis
        val count = api.checkFilesNeedUpdate(lastSyncTime)
        // Counts alarms from getAllWithoutDefault edited strictly after the cutoff; an alarm
        // updated exactly at the cutoff is not counted.
        val unsavedAlarmCount = alarmsRepository
            .getAllWithoutDefault()
            .filter { it.updatedAt.millis > lastSyncTime }
            .run { size }
        // Both counts must be zero for AllSynced; for example, 0 local and 3 remote gives
        // HasUnSyncData(0, 3).
        if (unsavedAlarmCount == 0 && count == 0) {
            _state.updateState { buildLastUpdateText() }
        } else {
            _state.updateState {
                SyncState.HasUnSyncData(
                    localCount = unsavedAlarmCount,
                    remoteCount = count
                )
            }
        }
    }

    override suspend fun syncData() {
        // Any exception below, including upload and download failures thrown as exceptions, is
        // caught here and becomes SyncFailed instead of reaching the caller.
        runCatching {
            _state.updateState { SyncState.InProgress(0f) }

            // Определяем время последней синхронизации
            val lastSyncTime = settingsManager.lastSyncSimpleDataDateTime.millis
            // Получаем несинхронизированные данные, обновлённые после последней синхронизации
            val alarmsUpdatedAfterLastSyncLocal = alarmsRepository.getAllWithoutDefault().filter { alarm ->
                alarm.updatedAt.millis > lastSyncTime
            }
            // Colors are selected by createdAt, so only colors created after the last sync are
            // pushed.
            val colorsUpdatedAfterLastSyncLocal =
                colorsRepository.getAllFlow().first().filter { it.createdAt.millis > lastSyncTime }

            // Удаляем данные на сервере, которые пользователь удалил сразу на смартфоне
            deletePermanentDeletedDataOnServer()

            // The local lists were captured before this pull, so they hold the device's own edits
            // rather than the rows the pull writes.
            getFromServerAllUpdatedData(
                lastSyncTime = lastSyncTime,
                alarmsUpdatedAfterLastSyncLocal = alarmsUpdatedAfterLastSyncLocal,
            )

            pushToServerAllUpdatedData(
                alarmsUpdatedAfterLastSyncLocal = alarmsUpdatedAfterLastSyncLocal,
                colorsUpdatedAfterLastSyncLocal = colorsUpdatedAfterLastSyncLocal,
            )

            // The new cutoff is saved only after every step has returned; after a failure, the
            // next run covers the same time range again.
            _state.updateState { SyncState.InProgress(1.0f) }
            settingsManager.lastSyncSimpleDataDateTime = LocalDateTime.utc
        }.onSuccess {
            _state.updateState { buildLastUpdateText() }
        }.onFailure {
            _state.updateState { SyncState.SyncFailed }
        }
    }

    private suspend fun pushToServerAllUpdatedData(
        alarmsUpdatedAfterLastSyncLocal: List<Alarm>,
        colorsUpdatedAfterLastSyncLocal: List<AppColor>
    ) {
        // Sends one request per batch of 50, so 120 alarms give requests of 50, 50 and 20. A
        // non-success status throws, which stops the remaining alarm and color batches, while
        // batches already sent stay on the server.
        alarmsUpdatedAfterLastSyncLocal.chunked(50).forEach {
            val container = DataContainer(
                dataType = "alarm",
                data = it.map { alarm -> alarm.toApi() }
            )
            val response = api.httpClient.post("${api.settings.serverUrl}/api/sync/setData") {
                contentType(ContentType.Application.Json)
                setBody(container)
                bearerAuth(api.settings.token)
            }
            if (!response.status.isSuccess()) {
                throw Exception("Upload failed: ${response.status}")
            }
        }

        // Отправляем данные о созданных цветов
        colorsUpdatedAfterLastSyncLocal.chunked(50).forEach {
            val container = DataContainer(
                dataType = "app-color",
                data = it.map { color -> color.toApi() }
            )
            val response = api.httpClient.post("${api.settings.serverUrl}/api/sync/setData") {
                contentType(ContentType.Application.Json)
                setBody(container)
                bearerAuth(api.settings.token)
            }
            if (!response.status.isSuccess()) {
                throw Exception("Upload failed: ${response.status}")
            }
        }
    }

    private suspend fun getFromServerAllUpdatedData(
        lastSyncTime: Long,
        alarmsUpdatedAfterLastSyncLocal: List<Alarm>,
    ) {
        // Данные с сервера
        val alarms = fetchAllUpdatedData<AlarmApi, Alarm>(
            lastSyncTime = lastSyncTime,
            dataType = "alarm",
            mapper = { it.toEntity() }
        )
        // A server alarm wins only if it is newer than the local edit. With no local edit since
        // the last sync, localTime is 0 and the server version is taken. If local is 1000 and
        // server is 900, the alarm is skipped, and equal times keep the local version.
        val alarmsToUpdate = alarms.filter { alarm ->
            val alarmLocal = alarmsUpdatedAfterLastSyncLocal.find { it.id == alarm.id }
            val localTime = alarmLocal?.updatedAt?.millis ?: 0
            localTime < alarm.updatedAt.millis // Сравниваем updatedAt локальной и серверной версий
        }
        // Colors from the server are inserted without any time comparison.
        val colors = fetchAllUpdatedData<AppColorApi, AppColor>(
            lastSyncTime = lastSyncTime,
            dataType = "app-color",
            mapper = { it.toEntity() }
        )

        // Обновляем локальные данные
        alarmInteractor.updateAlarmsWithSideEffects(alarmsToUpdate, updateNotification = false)
        // Side effects are applied before the alarms are stored, with updateNotification set to
        // false.
        alarmsRepository.insertWithUpdate(alarmsToUpdate)
        colorsRepository.insertAll(colors)
    }

    /**
     * reified lets body<AppPaging<T>>() know T at runtime, and mapper must be noinline because it
     * is passed as a value to map.
     */
    private suspend inline fun <reified T, R> fetchAllUpdatedData(
        lastSyncTime: Long,
        dataType: String,
        noinline mapper: (T) -> R,
        params: List<Pair<String, String>> = emptyList(),
        pageSize: Int = 100
    ): List<R> {
        val allData = mutableListOf<R>()
        var currentPage = 1
        // Starting at 1 makes sure the first page is always requested; each response then sets the
        // real page count.
        var totalPages = 1

        while (currentPage <= totalPages) {

            val response = api.getDataUpdatedAfter(
                timestamp = lastSyncTime,
                dataType = dataType,
                page = currentPage,
                params = params
            )

            if (response.status.isSuccess()) {
                val paging = response.body<AppPaging<T>>()

                allData.addAll(paging.results.map(mapper))

                // Рассчитываем общее количество страниц
                totalPages = (paging.meta.totalCount + pageSize - 1) / pageSize
                currentPage++
            } else {
                // A failing page throws, and the pages already collected are discarded.
                throw Exception("Ошибка при получении данных с сервера: ${response.status}")
            }
        }

        return allData
    }

    /**
     * Alarm deletions come as IDs from settings with blank entries dropped, and colors are
     * identified by their color value.
     */
    private suspend fun deletePermanentDeletedDataOnServer() {
        val localAlarmsPermanentDeleted = settingsManager
            .getDeletedIds()
            .filter(String::isNotBlank) // Пустые ID пропускаем
        val localColorsPermanentDeleted = colorsRepository.getAllPermanentDeleted()
        val request = DeleteEntitiesRequest(
            mapOf(
                "alarms" to localAlarmsPermanentDeleted,
                "app-colors" to localColorsPermanentDeleted.map { it.color }
            )
        )

        val data = request.ids.values.flatten()

        // Skips the request when both lists are empty.
        if (data.isEmpty()) {
            // Не вызываем пустой запрос
            return
        }

        // The local queues are cleared only after this call returns without throwing; if it
        // throws, both are kept for the next sync.
        api.delete(request)

        // Если ошибки не получено, то удаляем временные записи
        settingsManager.setDeletedIds(emptyList())
        colorsRepository.deleteAll(localColorsPermanentDeleted)
    }

    private fun buildLastUpdateText(): SyncState.AllSynced {
        // Produces month/day year hour:minute:second, with the month padded by a space and the
        // time fields zero-padded to two digits.
        val format = LocalDateTime.Format {
            // DSL для форматирования даты и времени
            monthNumber(Padding.SPACE)
            char('/')
            dayOfMonth()
            char(' ')
            year()
            char(' ') // Разделитель между датой и временем
            // DSL для форматирования времени
            hour(Padding.ZERO)
            char(':')
            minute(Padding.ZERO)
            char(':')
            second(Padding.ZERO)
        }
        // When withCurrentOffset yields null, the time text falls back to an empty string.
        val timeInUserTimezone =
            settingsManager.lastSyncSimpleDataDateTime.withCurrentOffset?.format(
                format
            )
        return SyncState.AllSynced(settingsManager.email, timeInUserTimezone.orEmpty())
    }
}
