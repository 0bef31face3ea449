package info.weldanix.alarmclock.alarm.app
