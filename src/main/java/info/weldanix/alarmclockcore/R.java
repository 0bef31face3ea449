package info.weldanix.alarmclockcore;

public final class R {
    private R() {}
}
