package metrics

interface MetricsRepository {

    /**
     * Message and args default to empty, so an event can be sent alone.
     */
    fun sendMetric(
        event: EVENT,
        message: String = "",
        args: Map<String, Any?> = emptyMap(),
    )
}
