package authdata

import android.content.Context
import androidx.core.content.edit

/**
 * Keeps the signed-in session in the app's preferences until logout removes it.
 */
class AuthRepository(context: Context) {
    private val sharedPreferences =
        context.getSharedPreferences("auth-session", Context.MODE_PRIVATE)

    /**
     * A null userId removes any stored one, so it reads back as null.
     */
    fun login(token: String, userId: String?) {
        sharedPreferences.edit {
            putString(TOKEN_KEY, token)
            putString(USER_ID_KEY, userId)
        }
    }

    fun logout() {
        sharedPreferences.edit {
            remove(TOKEN_KEY)
            remove(USER_ID_KEY)
        }
    }

    companion object {
        private const val TOKEN_KEY = "token"
        private const val USER_ID_KEY = "userId"
    }
}
