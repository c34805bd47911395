/*
 * A field-less singleton record, so it crosses the bridge carrying no values.
 */
package com.mirobex.reactnative.auth

import expo.modules.kotlin.records.Record

object LoginResponse: Record
