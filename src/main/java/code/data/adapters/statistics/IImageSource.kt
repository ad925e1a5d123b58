/*
 * Source of a statistics icon, with ImageSource as its plain data form.
 */
package code.data.adapters.statistics

/**
 * An icon given by a drawable resource, or by a url when resId is 0.
 */
interface IImageSource {
    val resId: Int?
    val url: String?
}

data class ImageSource(override val resId: Int?, override val url: String?) : IImageSource
