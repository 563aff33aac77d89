package app.ad.startup

import app.ad.repository.ReportRepository

/**
 * Where the ad core gets its ad-server repository: a new one from ReportRepositoryFactory each time.
 */
object AppStore {
    /**
     * Not cached: callers that need one instance must hold on to the result.
     */
    fun repository(): ReportRepository = ReportRepositoryFactory()
}
