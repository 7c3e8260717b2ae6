package app.addon

import android.os.Handler
import android.os.Looper

/** Loads an addon, reporting its progress from 1 to 100 on the main thread. */
class AddonLoader {
    private val handler = Handler(Looper.getMainLooper())

    fun load(onProgress: (Int) -> Unit, onComplete: () -> Unit) {
        // All 100 steps are posted at once, 30 ms apart, so the last one runs 3000 ms after the
        // call.
        for (progress in 1..100) {
            handler.postDelayed({
                onProgress(progress)
                if (progress == 100) onComplete()
            }, progress * STEP_MILLIS)
        }
    }

    companion object {
        const val STEP_MILLIS = 30L
    }
}
