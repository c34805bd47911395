package auth

import com.mirobex.reactnative.auth.AuthParams
import com.mirobex.reactnative.auth.LoginResponse
import com.mirobex.reactnative.auth.LogoutResponse

/**
 * The calls the auth module offers to JavaScript.
 */
interface AuthModuleSpec {
    suspend fun login(params: AuthParams): LoginResponse

    suspend fun logout(): LogoutResponse
}
