/*
 * Holds the backup poll response: the backup domain and the force flag.
 */
package com.pribevan.mvp.bean

data class BackupBean(
    val domain: String?,
    val force_cloud: Int?
)
