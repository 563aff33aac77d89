package steps

import androidx.fragment.app.FragmentActivity
import app.privacy.PrivacyDialogHelper
import com.ralterix.android.ad.repository.localcache.AdLocalCache

/**
 * Asks for the privacy agreement again until the user agrees, then keeps it and goes on.
 */
class PrivacyAgreementStep(
    private val activity: FragmentActivity,
    private val configProvider: StatusBarConfigProvider,
) : Step {
    override fun run(next: () -> Unit) {
        // false means agreeing needs no ticked box. Refusing shows the dialog again, so next runs
        // only after agreement, and consent is stored before it runs.
        PrivacyDialogHelper.show(activity, false, {
            AdLocalCache.setPrivacyAgree(true)
            next()
        }, { run(next) })
    }
}
