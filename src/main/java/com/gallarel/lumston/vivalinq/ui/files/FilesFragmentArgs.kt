/*
 * Wraps the one required navigation argument, a Chat, and moves it into and out of a Bundle under
 * the key "chat". toBundle and fromBundle each check at run time whether Chat is Parcelable or
 * Serializable, and both throw UnsupportedOperationException when it is neither.
 */
package com.gallarel.lumston.vivalinq.ui.files

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.gallarel.lumston.vivalinq.models.Chat
import java.io.Serializable

data class FilesFragmentArgs(
    val chat: Chat
) : NavArgs {
    /**
     * Parcelable is checked first, so a Chat that implements both interfaces is stored as a
     * Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Chat::class.java)) {
            result.putParcelable("chat", this.chat as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Chat::class.java)) {
            result.putSerializable("chat", this.chat as Serializable)
        } else {
            throw UnsupportedOperationException(Chat::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilesFragmentArgs {
            // The loader is set before reading so that a parcelled Chat can be rebuilt with this
            // app's classes.
            bundle.classLoader = FilesFragmentArgs::class.java.classLoader
            val __chat : Chat?
            if (bundle.containsKey("chat")) {
                if (Parcelable::class.java.isAssignableFrom(Chat::class.java) ||
                    Serializable::class.java.isAssignableFrom(Chat::class.java)) {
                    __chat = bundle.get("chat") as Chat?
                } else {
                    throw UnsupportedOperationException(Chat::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__chat == null) {
                    throw IllegalArgumentException("Argument \"chat\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chat\" is missing and does not have an android:defaultValue")
            }
            return FilesFragmentArgs(__chat)
        }
    }
}
