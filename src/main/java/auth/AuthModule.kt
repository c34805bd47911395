/*
 * Turns login and logout calls into repository calls: login encodes the token and any user id
 * before passing them on, and both return fixed response objects. authRepository is filled in only
 * when register injects it.
 */
package auth

import com.mirobex.reactnative.auth.AuthParams
import com.mirobex.reactnative.auth.LoginResponse
import com.mirobex.reactnative.auth.LogoutResponse
import expo.modules.kotlin.exception.CodedException
import authdata.AuthRepository
import authdata.TokenEncoder
import authdata.UserIdEncoder

class AuthModule : AuthModuleBase() {
    /**
     * Reading this lateinit field before injection throws UninitializedPropertyAccessException.
     */
    lateinit var authRepository: AuthRepository

    override suspend fun login(params: AuthParams): LoginResponse {
        // A null userId stays null rather than being encoded.
        authRepository.login(
            token = TokenEncoder.encode(params.token),
            userId = params.userId?.let { UserIdEncoder.encode(it) }
        )
        return LoginResponse
    }

    override suspend fun logout(): LogoutResponse {
        authRepository.logout()
        return LogoutResponse
    }

    override fun toCodedException(exception: Exception): CodedException {
        return CodedException("E_AUTH_UNKNOWN_ERROR", exception.message, exception)
    }

    // Lets the registry supply this module's dependencies, such as authRepository.
    override fun register() {
        getAppRegistry().inject(this)
    }

    companion object
}
