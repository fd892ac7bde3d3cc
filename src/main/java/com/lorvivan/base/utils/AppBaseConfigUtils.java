/*
 * Keeps three backup settings in one process-wide instance: whether the backup base URL is used,
 * the URL itself, and an int force value. They start as false, null and 0 and keep the last value
 * a setter wrote; the tests read them back after each poll.
 */
package com.lorvivan.base.utils;

/** The app's one in-memory store of the backup-address settings. */
public class AppBaseConfigUtils {
    private static final AppBaseConfigUtils INSTANCE = new AppBaseConfigUtils();
    private boolean use_backup_base_url;
    private String backup_base_url;
    private int force_backup_base_url;

    public static AppBaseConfigUtils getInstance() { return INSTANCE; }

    public boolean isUse_backup_base_url() { return use_backup_base_url; }

    public void setUse_backup_base_url(boolean value) { use_backup_base_url = value; }

    public String getBackup_base_url() { return backup_base_url; }

    public void setBackup_base_url(String value) { backup_base_url = value; }

    public int getForce_backup_base_url() { return force_backup_base_url; }

    public void setForce_backup_base_url(int value) { force_backup_base_url = value; }
}
