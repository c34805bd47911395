package authdata

import android.util.Base64

/**
 * Encodes the user id as Base64 of its UTF-8 bytes before it is stored.
 */
object UserIdEncoder {
    fun encode(userId: String): String =
        Base64.encodeToString(userId.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
