package app.teenage.data

import com.ralterix.android.repository.network.api.service.Api
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.network.Requester

/**
 * What the teenage mode's requests go through (a Koin single): the request helper and the API.
 */
class ModeConfig : KoinComponent {
    /**
     * Both are resolved from Koin on first access, not at construction.
     */
    val requester: Requester by inject()
    val api: Api by inject()
}
