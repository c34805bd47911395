package com.mirobex.reactnative.auth

import ab0.c_2

/**
 * Fieldless singleton with no data; its type is its only content.
 */
object LogoutResponse: c_2
