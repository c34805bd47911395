package com.mirobex.reactnative.auth

import ab0.b_2
import ab0.c_2

/**
 * token is non-null while userId may be null; key strings mirror property names.
 */
data class AuthParams(@b_2(key="token") val token: String,@b_2(key="userId") val userId: String?): c_2
