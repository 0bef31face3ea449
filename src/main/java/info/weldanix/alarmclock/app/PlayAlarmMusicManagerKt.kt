/*
 * Builds the playback config for an Alarm according to which alarm action is being played.
 */
@file:JvmName("PlayAlarmMusicManagerKt")

package info.weldanix.alarmclock.app

import alarm.model.Alarm
import alarm.model.getMainMelodyData
import alarm.model.mapPreAlarmMelodyToPath
import android.net.Uri
import info.weldanix.alarmclock.common.Constants
import info.weldanix.alarmclock.common.Constants.EventBus.AlarmAction.ExtendAlarm
import info.weldanix.alarmclock.common.Constants.EventBus.AlarmAction.PlayAlarm
import info.weldanix.alarmclock.common.Constants.EventBus.AlarmAction.PlayPreAlarm

/**
 * PlayAlarm and ExtendAlarm use the main melody and alarm volume, while PlayPreAlarm uses the
 * pre-alarm ones; these when expressions have no else, so any new action needs a branch here.
 */
fun Alarm.toMusicManagerConfig(alarmAction: Constants.EventBus.AlarmAction): PlayAlarmMusicManager.MusicManagerConfig {
    val sourcePath = when (alarmAction) {
        PlayAlarm, ExtendAlarm -> alarmMelody.getMainMelodyData(alarmCustomPath)
        PlayPreAlarm -> mapPreAlarmMelodyToPath(preAlarmMelody, preAlarmCustomPath)
    }
    val volume = when (alarmAction) {
        PlayAlarm, ExtendAlarm -> alarmVolume
        PlayPreAlarm -> preAlarmVolume
    }
    // Smoothing applies only to the main alarm actions, so a pre-alarm plays at its set volume
    // from the start even when smoothVolumeUp is on.
    return PlayAlarmMusicManager.MusicManagerConfig(
        sourcePath = Uri.parse(sourcePath),
        volume = volume.toFloat(),
        isSmooth = smoothVolumeUp && (alarmAction == PlayAlarm || alarmAction == ExtendAlarm),
        smoothValue = smoothVolumeValueSeconds
    )
}
