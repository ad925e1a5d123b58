/*
 * A statistics adapter item that uses the view_statistic_item layout and is itself an IStatItem,
 * because it forwards image, title and counter to its wrapped model.
 */
package code.data.adapters.statistics

import code.data.adapters.base.AdapterItem

import com.devappsgamesfree.l.R

class StatisticItemInfo(model: IStatItem) : AdapterItem<IStatItem, StatisticItemView>(model), IStatItem {

    override val layoutId: Int
        get() = R.layout.view_statistic_item

    override val image: IImageSource?
        get() {
            // Each forwarded property gives null when the model is null, not an exception.
            return model?.image
        }

    override val title: CharSequence?
        get() {
            return model?.title
        }

    override val counter: Int?
        get() {
            return model?.counter
        }
}
