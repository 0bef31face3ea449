/*
 * Starts RootActivity with the action string IS_TEST_MODE and does nothing else.
 */
package info.weldanix.alarmclock.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import info.weldanix.alarmclock.RootActivity

/**
 * Запуск RootActivity в тестовом режиме
 * */
class WakeUpActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = Intent(applicationContext, RootActivity::class.java).apply {
            action = "IS_TEST_MODE"
            // NEW_TASK is required because the start goes through the application context;
            // CLEAR_TASK also clears the target task before RootActivity starts in it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }
}
