package com.mirobex.reactnative.backgroundnotificationsstorage

import ab0.c_2

/**
 * Fieldless singleton, the counterpart of InitializationParams with no fields.
 */
object UninitializationParams: c_2
