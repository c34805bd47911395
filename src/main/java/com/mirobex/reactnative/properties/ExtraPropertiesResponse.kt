package com.mirobex.reactnative.properties

import ab0.c_2

/**
 * Fieldless singleton; the call returns nothing beyond its completion.
 */
object ExtraPropertiesResponse: c_2
