// Stand-in for the marketing SDK (not served): display settings for pushes.
package com.dorderia;

public class DorderiaConfig {

    public static class Notification {
        public int notificationSmallIcon;

        public void setNotificationSmallIcon(int notificationSmallIcon) {
            this.notificationSmallIcon = notificationSmallIcon;
        }
    }
}
