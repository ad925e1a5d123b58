/*
 * Stand-in for the social network, a host these machines lack. It reads the people of the
 * user's profile (id, name, avatar url, visits, likes) from the JSON file named by the system
 * property social.people (default stubs/people.json), and "posts" an image with its text as a
 * PNG and a text file into the folder named by social.posts (default target/posts).
 */
package code.data.social

import android.graphics.Bitmap

import code.data.adapters.user.person.GuestPerson
import code.data.adapters.user.person.IGuestPerson

import org.json.JSONArray
import org.json.JSONException

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FileSocialNetwork : SocialNetwork {

    /**
     * Guests are the people with visits, fans those with likes, the most first.
     */
    override fun getPeople(type: IGuestPerson.Type): List<IGuestPerson> {
        val file = File(System.getProperty(PEOPLE, "stubs/people.json"))
        val rank = if (type == IGuestPerson.Type.GUEST) "visits" else "likes"
        try {
            val people = JSONArray(file.readText())
            return (0 until people.length()).map { people.getJSONObject(it) }
                    .filter { it.optInt(rank) > 0 }
                    .sortedByDescending { it.optInt(rank) }
                    .map { GuestPerson(it.getLong("id"), it.optString("name"), it.optString("avatar", null)) }
        } catch (e: JSONException) {
            throw IOException("$file is not a list of people", e)
        }
    }

    override fun postImage(image: Bitmap, text: String) {
        val folder = File(System.getProperty(POSTS, "target/posts"))
        if (!folder.isDirectory && !folder.mkdirs()) throw IOException("can't write to $folder")
        val name = "post-" + System.currentTimeMillis()
        FileOutputStream(File(folder, "$name.png")).use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(folder, "$name.txt").writeText(text)
    }

    companion object {
        const val PEOPLE = "social.people"
        const val POSTS = "social.posts"
    }
}
