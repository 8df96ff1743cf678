/*
 * Carries an AudioProcessor outcome as a code plus text; the factories fix the code, 0, 1 or 2,
 * for each kind.
 */
package com.cyredex.module_first.ui.activity.speed

/**
 * Result of an AudioProcessor command: state 0 success, 1 cancelled, 2 failed. The message is the
 * output path (success, cancel) or what went wrong (failure).
 */
class Processor(val state: Int, val message: String) {
    companion object {
        fun success(message: String) = Processor(0, message)
        fun cancel(message: String) = Processor(1, message)
        fun failure(message: String) = Processor(2, message)
    }
}
