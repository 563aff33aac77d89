package app.dialog

import android.os.Process
import com.ralterix.android.ad.repository.localcache.AdLocalCache

/**
 * The privacy dialog's answer to the splash flow: kind 0 (agree) stores the consent and continues
 * the splash; any other kind (disagree) ends the app's process.
 */
class DialogCallback(private val next: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Consent is stored before next runs, so the splash flow already sees it.
                AdLocalCache.setPrivacyAgree(true)
                next()
            }

            else -> Process.killProcess(Process.myPid())
        }
    }
}
