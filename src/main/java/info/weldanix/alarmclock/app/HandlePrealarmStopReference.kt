package info.weldanix.alarmclock.app

/**
 * Bound reference to [WakeupAlarmService.stopMusicAndShutdownService] called with its default argument.
 */
internal class HandlePrealarmStopReference(receiver: WakeupAlarmService) {
    /**
     * Fixed at construction, so every call stops the same service instance.
     */
    private val boundReceiver = receiver

    suspend operator fun invoke() {
        boundReceiver.stopMusicAndShutdownService()
    }
}
