/*
 * A field-less singleton record, so it converts to an empty result.
 */
package com.mirobex.reactnative.auth

import expo.modules.kotlin.records.Record

object LogoutResponse: Record
