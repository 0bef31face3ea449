package extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The scope of work that lives as long as the app's process. */
val applicationCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
