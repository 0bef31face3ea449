package ui.dialogs.base

/**
 * Loading state shown over the dialog
 */
enum class AppDialogLoading {
    /** 
     * Without loading
     */
    NONE,
    /** 
     * Loading State
     */
    LOADING,
    /** 
     * Loading is not shown, but the dialog keeps
     * the same sizing as in the loading state
     */
    HIDE,
}
