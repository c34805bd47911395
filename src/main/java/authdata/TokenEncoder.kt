package authdata

import android.util.Base64

/**
 * Encodes the session token as Base64 of its UTF-8 bytes before it is stored.
 */
object TokenEncoder {
    fun encode(token: String): String =
        Base64.encodeToString(token.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
