package code.data.adapters.order;

import code.data.adapters.base.AdapterItem;

import com.devappsgamesfree.l.R;

/**
 * List item holding an order value, laid out with view_order_value_wide.
 */
public final class OrderValueWideInfo extends AdapterItem<Integer, OrderValueViewWide> {

    public OrderValueWideInfo(int value) {
        super(value);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_order_value_wide;
    }

}
