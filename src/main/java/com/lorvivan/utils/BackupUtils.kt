/*
 * Polls a backup configuration endpoint every three seconds on a background coroutine and saves
 * the returned domain and force flag in AppBaseConfigUtils. startQueryBackup launches one polling
 * job, and stopQueryBackup cancels it so it can be started again. Both counters rewrite the same
 * use-backup flag, so whichever counter is assigned last decides its value.
 */
package com.lorvivan.utils

import com.lorvivan.base.utils.AppBaseConfigUtils
import com.pribevan.NetGo
import com.pribevan.mvp.Api
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object BackupUtils {
    private var backupQueryJob: Job? = null
    var backupFailedCount: Int = 0
        set(value) {
            field = value
            // Three or more failures turn the flag on; lower values, including the reset to 0,
            // turn it off.
            if (value >= 3) {
                AppBaseConfigUtils.getInstance().setUse_backup_base_url(true)
            } else {
                AppBaseConfigUtils.getInstance().setUse_backup_base_url(false)
            }
        }

    var backupSuccessCount: Int = 0
        set(value) {
            field = value
            // This is the inverse rule: under three successes the flag is on, and from three
            // upward it is off.
            if (value >= 3) {
                AppBaseConfigUtils.getInstance().setUse_backup_base_url(false)
            } else {
                AppBaseConfigUtils.getInstance().setUse_backup_base_url(true)
            }
        }

    fun startQueryBackup() {
        // The null check stops repeat calls from starting a second polling loop.
        if (backupQueryJob == null) {
            backupQueryJob = CoroutineScope(Dispatchers.Default).launch {
                delay(3000)//延时三秒后执行
                while (true) {
                    //访问备用网址获取配置信息
                    val backupData = CreateTaskFactory.createService(Api::class.java).backupData
                    // On success the failure reset runs before the increment, so the first success
                    // ends with the flag on and the third turns it off.
                    NetGo.go(backupData, success = {
                        backupFailedCount = 0
                        backupSuccessCount++
                        it?.let {
                            // A null, empty or non-https domain keeps the old backup URL.
                            if (!it.domain.isNullOrEmpty() && it.domain.startsWith("https://")) {
                                AppBaseConfigUtils.getInstance().setBackup_base_url(it.domain)
                            }
                        }
                        it?.let {
                            // A null force_cloud leaves the stored value unchanged; 1 stores 1,
                            // and any other number stores 0.
                            it.force_cloud?.let {
                                if (it == 1) {
                                    AppBaseConfigUtils.getInstance().setForce_backup_base_url(1)
                                } else {
                                    AppBaseConfigUtils.getInstance().setForce_backup_base_url(0)
                                }
                            }
                        }
                        "startQueryBackup: 轮询结果 $it"
                    }, error = startQueryBackupError())
                    delay(3000)
                }
            }
        }
    }

    fun stopQueryBackup() {
        backupQueryJob?.cancel()
        backupQueryJob = null
    }

    private fun startQueryBackupError() = { any: Throwable? ->

        "startQueryBackup-备用地址获取配置信息失败: $any"
        ErrorUtils.handlerThrowable(any, true)
    }
}
