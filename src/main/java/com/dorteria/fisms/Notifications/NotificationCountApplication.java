/*
 * Holds a process-wide unread notification count in a static field behind static accessors.
 */
package com.dorteria.fisms.Notifications;

import android.app.Application;

public class NotificationCountApplication extends Application {
    /**
     * A static field starts at 0 in every new process and is not restored from preferences here.
     */
    private static int unreadCount;

    public static int getUnreadCount() {
        return unreadCount;
    }

    public static void setUnreadCount(int count) {
        unreadCount = count;
    }
}
