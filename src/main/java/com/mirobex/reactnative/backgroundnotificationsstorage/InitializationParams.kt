package com.mirobex.reactnative.backgroundnotificationsstorage

import ab0.c_2

/**
 * Fieldless singleton; there is nothing to pass beyond the type itself.
 */
object InitializationParams: c_2
