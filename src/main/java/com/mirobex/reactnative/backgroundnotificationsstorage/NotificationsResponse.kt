package com.mirobex.reactnative.backgroundnotificationsstorage

import ab0.b_2
import ab0.c_2

/**
 * All notifications are held in one non-null String, not a list.
 */
data class NotificationsResponse(@b_2(key="notifications") val notifications: String): c_2
