package code.data.social

import android.graphics.Bitmap

import code.data.adapters.user.person.IGuestPerson

import java.io.IOException

/**
 * The social network that holds the user's profile. Its calls block and throw IOException when
 * the network fails.
 */
interface SocialNetwork {

    /**
     * Guests ranked by their visits, or fans ranked by their likes, the first ranked first.
     */
    @Throws(IOException::class)
    fun getPeople(type: IGuestPerson.Type): List<IGuestPerson>

    /**
     * Posts the image with the text on the user's profile.
     */
    @Throws(IOException::class)
    fun postImage(image: Bitmap, text: String)
}
