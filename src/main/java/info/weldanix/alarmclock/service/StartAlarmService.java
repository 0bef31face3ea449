package info.weldanix.alarmclock.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import info.weldanix.alarmclock.manager.AlarmNotificationManager;
import info.weldanix.alarmclock.ui.WakeUpActivity;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class StartAlarmService extends IntentService {
    // TODO: Rename actions, choose action names that describe tasks that this
    // IntentService can perform, e.g. ACTION_FETCH_NEW_ITEMS
    private static final String ACTION_FOO = "info.weldanix.alarmclock.service.action.FOO";
    private static final String ACTION_BAZ = "info.weldanix.alarmclock.service.action.BAZ";

    // TODO: Rename parameters
    private static final String EXTRA_PARAM1 = "info.weldanix.alarmclock.service.extra.PARAM1";
    private static final String EXTRA_PARAM2 = "info.weldanix.alarmclock.service.extra.PARAM2";

    /**
     * The name is given to the IntentService worker thread, and intents are handled one at a time
     * on that thread.
     */
    public StartAlarmService() {
        super("StartAlarmService");
    }

    /**
     * Starts this service to perform action Foo with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    // TODO: Customize helper method
    public static void startActionFoo(Context context, String param1, String param2) {
        Intent intent = new Intent(context, StartAlarmService.class);
        intent.setAction(ACTION_FOO);
        intent.putExtra(EXTRA_PARAM1, param1);
        intent.putExtra(EXTRA_PARAM2, param2);
        context.startService(intent);
    }

    /**
     * Starts this service to perform action Baz with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    // TODO: Customize helper method
    public static void startActionBaz(Context context, String param1, String param2) {
        Intent intent = new Intent(context, StartAlarmService.class);
        intent.setAction(ACTION_BAZ);
        intent.putExtra(EXTRA_PARAM1, param1);
        intent.putExtra(EXTRA_PARAM2, param2);
        context.startService(intent);
    }

    /**
     * Every intent goes to WakeUpActivity whatever its action. Reusing the same intent keeps its
     * action and extras for the activity.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        int id = 32;
        // This uses foreground id 32, while the cancel services use 43.
        startForeground(id,
                AlarmNotificationManager.getNotification(this.getApplicationContext()));

        intent.setClass(getApplicationContext(),
                WakeUpActivity.class);
        startActivity(intent);

    }

    private void handleActionFoo(String param1, String param2) {
        // TODO: Handle action Foo
        throw new UnsupportedOperationException("Not yet implemented");
    }

    private void handleActionBaz(String param1, String param2) {
        // TODO: Handle action Baz
        throw new UnsupportedOperationException("Not yet implemented");
    }


}
