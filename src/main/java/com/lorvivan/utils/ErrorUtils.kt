/*
 * Logs every failed request; only for backup queries does it also reset the success streak and add
 * one failure.
 */
package com.lorvivan.utils

import android.util.Log

object ErrorUtils {
    fun handlerThrowable(throwable: Throwable?, backupQuery: Boolean) {
        Log.e("ErrorUtils", "request failed", throwable)
        if (backupQuery) {
            BackupUtils.backupSuccessCount = 0
            BackupUtils.backupFailedCount++
        }
    }
}
