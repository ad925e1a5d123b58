/*
 * A statistics row of icon, title and counter, all nullable; StatItem holds them as data.
 */
package code.data.adapters.statistics

interface IStatItem {
    val image: IImageSource?
    val title: CharSequence?
    val counter: Int?
}

data class StatItem(override val image: IImageSource?, override val title: CharSequence?,
                    override val counter: Int?) : IStatItem
