/*
 * A factory object whose every invocation builds a fresh ReportRepository.
 */
package app.ad.startup

import app.ad.repository.ReportRepository

internal object ReportRepositoryFactory : () -> ReportRepository {
    override fun invoke() = ReportRepository()
}
