/*
 * Drives AuthModule through its login and logout async functions, checks what lands in the
 * "auth-session" preferences, and checks that failures reach the caller as a CodedException. Login
 * writes the token and user id in encoded form. A later login without a user id drops the stored
 * one, and logout empties the file.
 */
package auth

import android.content.Context
import com.mirobex.reactnative.auth.AuthParams
import com.mirobex.reactnative.auth.LoginResponse
import com.mirobex.reactnative.auth.LogoutResponse
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModuleHolder
import expo.modules.kotlin.exception.CodedException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.app
import testing.await
import testing.host

@RunWith(RobolectricTestRunner::class)
class AuthModuleTest {
    /**
     * The getter reads the preferences on each access, so every assertion sees the file as it is
     * at that moment.
     */
    private val session get() = app.getSharedPreferences("auth-session", Context.MODE_PRIVATE)

    @Test
    fun loginKeepsTheEncodedSessionUntilLogout() {
        val module = host(AuthModule())
        assertSame(LoginResponse, module.await("login", AuthParams("token", "user-1")))
        // The expected values are fixed encoded strings, not the raw arguments.
        assertEquals("dG9rZW4=", session.getString("token", null))
        assertEquals("dXNlci0x", session.getString("userId", null))

        module.await("login", AuthParams("next", null))
        assertEquals("bmV4dA==", session.getString("token", null))
        // A null user id removes the key rather than storing a null.
        assertNull(session.getString("userId", null))

        assertSame(LogoutResponse, module.await("logout"))
        assertTrue(session.all.isEmpty())
    }

    @Test
    fun failureComesBackAsTheCodedError() {
        // OnCreate has not run, so no repository was injected.
        val module = ModuleHolder(AuthModule(), AppContext(app))
        val error = assertThrows(CodedException::class.java) { module.await("login", AuthParams("token", null)) }
        // The underlying failure is wrapped under one generic code, and the original exception is
        // kept as the cause.
        assertEquals("E_AUTH_UNKNOWN_ERROR", error.code)
        assertTrue(error.cause is UninitializedPropertyAccessException)
    }
}
