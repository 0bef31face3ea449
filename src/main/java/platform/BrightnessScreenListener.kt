package platform

interface BrightnessScreenListener {
    /** The screen brightness of the open window, 0 to 1; a negative value follows the system. */
    var brightness: Float
}
