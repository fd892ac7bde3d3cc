/*
 * Drives backup polling against a mock server that answers three 500s and then four JSON bodies.
 * The flag is expected to stay off after two failures and turn on after the third. The first body
 * stores its domain and force value, the next two change nothing, and {} turns the flag off and
 * the force value to 0 while the URL stays.
 */
package com.lorvivan

import android.os.Looper
import com.lorvivan.base.utils.AppBaseConfigUtils
import com.lorvivan.utils.BackupUtils
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BackupUtilsTest {
    private val server = MockWebServer()

    /**
     * Fails through !! if no request arrives within five seconds; the half-second sleep lets the
     * answer arrive before idle runs the posted callbacks.
     */
    private fun nextQuery(): List<Any?> {
        server.takeRequest(5, TimeUnit.SECONDS)!!
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        return AppBaseConfigUtils.getInstance().run { listOf(isUse_backup_base_url, backup_base_url, force_backup_base_url) }
    }

    @Test
    fun pollCountsStreaksStoresConfigAndStops() {
        repeat(3) { server.enqueue(MockResponse().setResponseCode(500)) }
        for (body in listOf("""{"domain":"https://b.test/","force_cloud":1}""", """{"domain":"http://a.test/"}""", """{"force_cloud":2}""", "{}")) {
            server.enqueue(MockResponse().setBody(body))
        }
        CreateTaskFactory.baseUrl = server.url("/").toString()
        BackupUtils.backupFailedCount = 0
        BackupUtils.startQueryBackup()
        // A second start must not double the polling, which the count of six below checks.
        BackupUtils.startQueryBackup()

        assertEquals(listOf(false, false, true), (1..3).map { nextQuery()[0] })
        assertEquals(listOf(true, "https://b.test/", 1), nextQuery())
        assertEquals(listOf(true, "https://b.test/", 1), nextQuery())
        assertEquals(listOf(false, "https://b.test/", 0), nextQuery())

        BackupUtils.stopQueryBackup()
        Thread.sleep(4000)
        assertEquals(6, server.requestCount)
        BackupUtils.startQueryBackup()
        nextQuery()
        BackupUtils.stopQueryBackup()
        server.shutdown()
    }
}
