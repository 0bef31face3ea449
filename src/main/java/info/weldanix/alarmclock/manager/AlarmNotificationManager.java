/*
 * Posts, updates and cancels the status-bar notifications for alarms. These are an entry per
 * enabled alarm with a delete action, a second "extended" entry per alarm showing a supplied
 * Calendar time, a group summary that bundles alarm entries, and a notification that is built and
 * returned but not posted. Notification ids and PendingIntent request codes are the alarm id plus
 * a fixed offset, so the send and cancel methods reach the same entry only by using the same
 * offsets. On API 26 and later each builder first creates the shared channel if it is absent. The
 * static manager and PendingIntent fields are overwritten by each send call.
 */
package info.weldanix.alarmclock.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.data.AlarmPreferenceManager;
import info.weldanix.alarmclock.model.Alarm;
import info.weldanix.alarmclock.service.AlarmNotificationCancelService;
import info.weldanix.alarmclock.service.ExtendAlarmNotificationCancelService;
import info.weldanix.alarmclock.service.Utils;
import info.weldanix.alarmclock.ui.AlarmActivity;

import java.util.Calendar;

public class AlarmNotificationManager {
    /**
     * One channel id is shared by all three builders, so the channel's settings come from
     * whichever method creates it first.
     */
    public static final String CHANNEL_ID = "alarm_channel";
    public static final String GROUP_ALARM = "GROUP_ALARM";
    /**
     * Fixed id for the single group summary. It is shared by all alarms, so posting it again
     * replaces it rather than adding another.
     */
    public static final int GROUP_ALARM_ID = 4311;

    public static final String CANCEL_EXTEND_ALARM_ACTION = "CancelExtendAlarm";
    /**
     * Offsets added to alarm ids. For example, alarm id 7 gives main notification id 423965 and
     * extended id 3422141, and the cancel methods recompute the same sums.
     */
    private static final int MAIN_ALARM_NOTIFICATION = 423958;
    private static final int EXTEND_ALARM_NOTIFICATION = 3422134;
    private static final int MAIN_ALARM_NOTIFICATION_CANCEL = 345325;

    /**
     * Static and reassigned by every send call, so these hold only the values for the most recent
     * alarm sent.
     */
    private static NotificationManager notificationManager;
    private static PendingIntent pendingIntent;
    private static PendingIntent cancelAlarmRecieverIntent;
    private static Intent actionClickGroupIntent;

    public static void sendMainAlarmNotification(Alarm alarm, Context context) {
        // Disabled alarms get no notification, and the method returns before touching any static
        // state.
        if(!alarm.isOn()) {
            return;
        }
        // Intent for tapping the group summary; CLEAR_TOP and CLEAR_TASK reset the activity stack
        // when it opens.
        actionClickGroupIntent = new Intent(App.getContext(), AlarmActivity.class);
        actionClickGroupIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(context, AlarmActivity.class);
        // Appending the alarm id to the action makes each alarm's intent distinct under
        // Intent.filterEquals, so one alarm's PendingIntent does not replace another's.
        notificationIntent.setAction("info.weldanix.alarmclock.data.START_ACTIVITY " + alarm.getId());
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The request code is the offset plus the alarm id, and FLAG_UPDATE_CURRENT refreshes the
        // existing PendingIntent when the same alarm is sent again.
        pendingIntent = PendingIntent.getActivity(context, MAIN_ALARM_NOTIFICATION + (int)((long)alarm.getId()),
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent alarmIntentCancel = new Intent(context, AlarmNotificationCancelService.class);
        alarmIntentCancel.putExtra("info.weldanix.alarmclock.data.ALARM_ID", alarm.getId());
        alarmIntentCancel.setAction("CancelAlarm");
        // From API 26 the cancel service is started as a foreground service, which the platform
        // requires to call startForeground shortly after starting.
        if(Build.VERSION.SDK_INT >= 26) {
            cancelAlarmRecieverIntent = PendingIntent.getForegroundService(context,
                    MAIN_ALARM_NOTIFICATION_CANCEL + (int)((long)alarm.getId()), alarmIntentCancel, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            cancelAlarmRecieverIntent = PendingIntent.getService(context,
                    MAIN_ALARM_NOTIFICATION_CANCEL + (int) ((long) alarm.getId()), alarmIntentCancel, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        String title = Utils.getStringAlarm(context, alarm);
        // The sticky preference is passed to setOngoing and decides whether the user can swipe the
        // entry away.
        boolean createSticky = AlarmPreferenceManager.getInstance(context).getStickyNotifications();
        // Same sum as the content request code, for example id 7 gives 423965, and the value
        // cancelMainNotification cancels.
        int idNotif = (int)(alarm.getId() + MAIN_ALARM_NOTIFICATION);
        if(Build.VERSION.SDK_INT >= 26) {
            // The channel is created with low importance only if it is absent; an existing channel
            // keeps its settings.
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                CharSequence name = context.getString(R.string.channel_of_alarm);
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);
                notificationChannel.enableLights(false);
                notificationChannel.setVibrationPattern(null);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // Request code 0 for every summary, so all summaries share one PendingIntent.
            PendingIntent contentIntent = PendingIntent.getActivity(App.getContext(), 0, actionClickGroupIntent, PendingIntent.FLAG_IMMUTABLE, null);
            NotificationCompat.Builder groupNotificationBuilder = new NotificationCompat.Builder(context,CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle("Alarms")
                    .setContentText("content group")
                    .setGroupSummary(true)
                    .setGroup(GROUP_ALARM)
                    .setContentIntent(contentIntent)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.active_alarms)));
            NotificationCompat.Builder notif = new NotificationCompat.Builder(context, CHANNEL_ID);
            notif.setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(alarm.getName()))
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_alarm_on_black_24dp))
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(false)
                    .setTicker(title)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setOngoing(createSticky)
                    .setGroup(GROUP_ALARM)
                    .addAction(R.drawable.delete_icon,
                            context.getString(R.string.delete_notification_alarm),
                            cancelAlarmRecieverIntent);
            Notification notification = notif.build();
            // The summary is posted before the child so the child joins an existing GROUP_ALARM
            // group.
            notificationManager.notify(GROUP_ALARM_ID, groupNotificationBuilder.build());
            notificationManager.notify(idNotif, notification);
        } else {
            NotificationCompat.Builder notification = new NotificationCompat.Builder(context);
            notification.setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(alarm.getName()))
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_alarm_on_black_24dp))
                    .setOngoing(createSticky)
                    .addAction(R.drawable.delete_icon,
                            context.getString(R.string.delete_notification_alarm),
                            cancelAlarmRecieverIntent);
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            PendingIntent contentIntent = PendingIntent.getActivity(App.getContext(), 0, actionClickGroupIntent, PendingIntent.FLAG_IMMUTABLE, null);
            // Grouping is applied only from API 24. Below that, only the alarm entry is posted,
            // with no group and no summary.
            if(Build.VERSION.SDK_INT >= 24) {
                NotificationCompat.Builder group = new NotificationCompat.Builder(context)
                        .setContentTitle("Alarms")
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(context.getString(R.string.active_alarms)))
                        .setGroupSummary(true)
                        .setGroup(GROUP_ALARM)
                        .setContentIntent(contentIntent)
                        .setSmallIcon(R.drawable.ic_launcher);
                notification.setGroup(GROUP_ALARM);
                notificationManagerCompat.notify(GROUP_ALARM_ID, group.build());
            }
            notificationManagerCompat.notify(idNotif, notification.build());
        }
    }

    /**
     * Posts whatever the alarm's on state is, and without a group or group summary. The visible
     * time comes from alarmTime, not from the alarm's own hour and minute.
     */
    public static void sendExtendAlarmNotification(Alarm alarm, Context context, Calendar alarmTime) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(context, AlarmActivity.class);
        notificationIntent.setAction("info.weldanix.alarmclock.data.START_ACTIVITY " + alarm.getId());
        // The content and cancel PendingIntents share the request code EXTEND_ALARM_NOTIFICATION +
        // id. One targets an activity and the other a service, so they stay separate.
        pendingIntent = PendingIntent.getActivity(context, EXTEND_ALARM_NOTIFICATION + (int)((long)alarm.getId()),
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent alarmIntentCancel = new Intent(context, ExtendAlarmNotificationCancelService.class);
        alarmIntentCancel.putExtra("info.weldanix.alarmclock.data.ALARM_ID", alarm.getId());
        // The public action constant is what the cancel service receives with this request.
        alarmIntentCancel.setAction(CANCEL_EXTEND_ALARM_ACTION);
        if(Build.VERSION.SDK_INT >= 26) {
            cancelAlarmRecieverIntent = PendingIntent.getForegroundService(context,
                    EXTEND_ALARM_NOTIFICATION + (int)((long)alarm.getId()), alarmIntentCancel, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            cancelAlarmRecieverIntent = PendingIntent.getService(context,
                    EXTEND_ALARM_NOTIFICATION + (int)((long)alarm.getId()), alarmIntentCancel, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        StringBuilder contentTime = new StringBuilder();
        contentTime.append(context.getString(R.string.extend_alarm_will_call_to));
        contentTime.append(" ");
        // Minutes below 10 get a leading zero and hours never do. In 24-hour mode 7:05 gives
        // "7:05" and 18:30 gives "18:30".
        int minutes = alarmTime.get(Calendar.MINUTE);
        if(AlarmPreferenceManager.getInstance(context).loadIs24()) {
            if(minutes > 9) {
                contentTime.append(alarmTime.get(Calendar.HOUR_OF_DAY) + ":" + alarmTime.get(Calendar.MINUTE));
            } else {
                contentTime.append(alarmTime.get(Calendar.HOUR_OF_DAY) + ":0" + alarmTime.get(Calendar.MINUTE));
            }
        } else {
            // In 12-hour mode hour 0 prints as 12 AM, hours 1 to 11 print unchanged with AM, 12
            // stays 12 PM, and 13 to 23 drop 12, so 13:05 becomes "1:05 PM".
            if(alarmTime.get(Calendar.HOUR_OF_DAY) < 12) { // am
                if(alarmTime.get(Calendar.HOUR_OF_DAY) == 0) {
                    if(minutes > 9) {
                        contentTime.append("12" + ":" + alarmTime.get(Calendar.MINUTE));
                    } else {
                        contentTime.append("12" + ":0" + alarmTime.get(Calendar.MINUTE));
                    }
                } else {
                    if(minutes > 9) {
                        contentTime.append(alarmTime.get(Calendar.HOUR_OF_DAY) + ":" + alarmTime.get(Calendar.MINUTE));
                    } else {
                        contentTime.append(alarmTime.get(Calendar.HOUR_OF_DAY) + ":0" + alarmTime.get(Calendar.MINUTE));
                    }
                }
                contentTime.append(" AM");
            } else { // pm
                if(alarmTime.get(Calendar.HOUR_OF_DAY) == 12) {
                    if(minutes > 9) {
                        contentTime.append((alarmTime.get(Calendar.HOUR_OF_DAY)) + ":" + alarmTime.get(Calendar.MINUTE));
                    } else {
                        contentTime.append((alarmTime.get(Calendar.HOUR_OF_DAY)) + ":0" + alarmTime.get(Calendar.MINUTE));
                    }
                } else {
                    if(minutes > 9) {
                        contentTime.append((alarmTime.get(Calendar.HOUR_OF_DAY) - 12) + ":" + alarmTime.get(Calendar.MINUTE));
                    } else {
                        contentTime.append((alarmTime.get(Calendar.HOUR_OF_DAY) - 12) + ":0" + alarmTime.get(Calendar.MINUTE));
                    }
                }
                contentTime.append(" PM");
            }
        }
        // Matches the id cancelExtendNotification removes; for example, id 7 gives 3422141.
        int idNotif = (int)(alarm.getId() + EXTEND_ALARM_NOTIFICATION);
        if(Build.VERSION.SDK_INT >= 26) {
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                CharSequence name = context.getString(R.string.channel_of_alarm);
                // If this method creates the channel first, the channel gets default importance
                // rather than the low importance used in sendMainAlarmNotification.
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);
                notificationChannel.enableLights(false);
                notificationChannel.setVibrationPattern(null);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            // Not ongoing, so the user can always swipe this entry away.
            builder.setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_alarm_on_black_24dp))
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(false)
                    .setTicker(contentTime)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setOngoing(false)
                    .addAction(R.drawable.delete_icon,
                            context.getString(R.string.delete_notification_alarm),
                            cancelAlarmRecieverIntent)
                    .setContentTitle(context.getString(R.string.alarm_add_notification))
                    .setContentText(contentTime);
            Notification notification = builder.build();
            notificationManager.notify(idNotif, notification);
        } else {
            NotificationCompat.Builder notification = new NotificationCompat.Builder(context);
            notification.setSmallIcon(R.drawable.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_alarm_on_black_24dp))
                    .setContentTitle(context.getString(R.string.alarm_add_notification))
                    .setContentText(contentTime)
                    .setOngoing(false)
                    .setWhen(System.currentTimeMillis())
                    .addAction(R.drawable.delete_icon,
                            context.getString(R.string.delete_notification_alarm),
                            cancelAlarmRecieverIntent);
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            notificationManagerCompat.notify(idNotif, notification.build());
        }
    }

    /**
     * Removes the alarm's main entry and drops the group summary once no alarm known to
     * SignalManager is on. It then also removes the alarm's extended entry.
     */
    public static void cancelMainNotification(Alarm alarm, Context context) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.cancel((int)(alarm.getId() + MAIN_ALARM_NOTIFICATION));
        boolean noActiveAlarmsExists = true;
        // Reads SignalManager's alarm list as it is at this moment. If the alarm being cancelled
        // still reports on there, the summary stays.
        for(Alarm a : SignalManager.getInstance(App.getContext()).getAlarms()) {
            if(a.isOn()) {
                noActiveAlarmsExists = false;
                break;
            }
        }
        if(noActiveAlarmsExists) {
            notificationManagerCompat.cancel(GROUP_ALARM_ID);
        }
        cancelExtendNotification(alarm, context);
    }

    /**
     * Removes only this alarm's extended entry and leaves the summary in place.
     */
    public static void cancelExtendNotification(Alarm alarm, Context context) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.cancel((int)(alarm.getId() + EXTEND_ALARM_NOTIFICATION));
    }

    /**
     * Builds and returns a notification without posting it; the caller decides how it is shown.
     */
    public static Notification getNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(context, AlarmActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Fixed request code 333 with FLAG_UPDATE_CURRENT, so every call reuses one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 333, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = null;
        if(Build.VERSION.SDK_INT >= 26) {
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                CharSequence name = context.getString(R.string.channel_of_alarm);
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);
                notificationChannel.enableLights(false);
                notificationChannel.setVibrationPattern(null);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            // On API 26 and later the result is ongoing and has no action button; below 26 the
            // same text is built but marked not ongoing.
            builder.setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_alarm_on_black_24dp))
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(false)
                    .setTicker("Cancel alarm")
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setOngoing(true)
                    .setGroup(GROUP_ALARM)
                    .setContentTitle(context.getString(R.string.alarm_add_notification))
                    .setContentText("Cancel alarm");
            notification = builder.build();
        } else {
            NotificationCompat.Builder notif = new NotificationCompat.Builder(context);
            notif.setSmallIcon(R.drawable.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false)
                    .setGroup(GROUP_ALARM)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_alarm_on_black_24dp))
                    .setContentTitle(context.getString(R.string.alarm_add_notification))
                    .setContentText("Cancel alarm")
                    .setOngoing(false);
            notification = notif.build();
        }
        return notification;
    }
}
