/*
 * Carries a required token and a nullable user ID from JavaScript.
 */
package com.mirobex.reactnative.auth

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

data class AuthParams(@Field(key="token") val token: String,@Field(key="userId") val userId: String?): Record
