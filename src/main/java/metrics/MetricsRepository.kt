package metrics

interface MetricsRepository {

    /**
     * Message and params default to empty, so an event can be sent alone.
     */
    fun sendMetric(
        event: EVENT,
        message: String = "",
        params: Map<String, Any?> = emptyMap(),
    )
}
