package com.mirobex.reactnative.backgroundnotificationsstorage

import ab0.c_2

/**
 * Fieldless singleton, the counterpart of InitializationResponse with no fields.
 */
object UninitializationResponse: c_2
