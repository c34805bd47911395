package com.mirobex.reactnative.backgroundnotificationsstorage

import ab0.c_2

/**
 * Fieldless singleton; every reference is the same single instance.
 */
object InitializationResponse: c_2
