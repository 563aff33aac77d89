/*
 * Checks AdManager.reportData. With a fresh ReportClient it returns a failed result whose code
 * starts with the upload error text. Once the client's report service is set to null, it returns
 * null. Each test sets the shared static client first, so no test depends on a client left over
 * from another.
 */
package app.ads

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reportmodel.ReportInput
import rpc.ReportClient

// The Alipay security server is a stand-in that cannot be reached.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdManagerTest {
    @Test
    fun deviceReportWaitsForTheWorkersFailedReply() {
        AdManager.reportClient = ReportClient()
        val result = AdManager().reportData(ReportInput())!!
        assertEquals(false, result.success)
        assertTrue(result.resultCode.startsWith("static data rpc upload error"))
    }

    @Test
    fun withoutAReportServiceTheReportHasNoReply() {
        AdManager.reportClient = ReportClient()
        AdManager().reportData(ReportInput())
        AdManager.reportClient.dataReportService = null
        assertNull(AdManager().reportData(ReportInput()))
    }
}
