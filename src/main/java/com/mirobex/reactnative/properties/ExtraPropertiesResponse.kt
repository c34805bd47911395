package com.mirobex.reactnative.properties

import expo.modules.kotlin.records.Record

/**
 * Fieldless singleton; the call returns nothing beyond its completion.
 */
object ExtraPropertiesResponse: Record
