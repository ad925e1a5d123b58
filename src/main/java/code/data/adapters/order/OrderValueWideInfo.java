package code.data.adapters.order;

import code.data.adapters.base.AdapterItem;

import com.devappsgamesfree.l.R;

/**
 * List item holding a link resource id, laid out with view_order_value_wide.
 */
public final class OrderValueWideInfo extends AdapterItem<Integer, OrderValueViewWide> {

    public OrderValueWideInfo(int linkRes) {
        super(linkRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_order_value_wide;
    }

}
