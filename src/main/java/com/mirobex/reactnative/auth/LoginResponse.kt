package com.mirobex.reactnative.auth

import ab0.c_2

/**
 * Fieldless singleton, so every reference is the same instance.
 */
object LoginResponse: c_2
