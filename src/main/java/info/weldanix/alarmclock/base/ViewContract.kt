package info.weldanix.alarmclock.base

/** Marks the state that a screen shows. */
interface ViewState

/** Marks an event that a screen sends to its view model. */
interface ViewEvent

/** Marks a one-off effect that a view model sends to its screen. */
interface ViewSideEffect
