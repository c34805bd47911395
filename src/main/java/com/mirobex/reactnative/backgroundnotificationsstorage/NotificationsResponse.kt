/*
 * Returns notifications to JavaScript packed into one string under the key notifications.
 */
package com.mirobex.reactnative.backgroundnotificationsstorage

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

data class NotificationsResponse(@Field(key="notifications") val notifications: String): Record
