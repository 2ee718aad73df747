/*
 * Shows the available subscription SKUs as list rows and tracks one selected row. Each row shows
 * its price and a period label, and its container is marked selected when its position equals
 * selectedPosition. A row click and setSelectedPosition both change that field and then refresh
 * every row, so the highlight moves from the old row to the new one.
 */
package com.hd.nicknamegenerator.ui.purchase;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hd.nicknamegenerator.R;
import com.hd.nicknamegenerator.utils.AutoResizeTextView;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.SkuInfo;

public class PurchaseAdapter extends BaseRecyclerAdapter<SkuInfo> {

    /**
     * Index of the highlighted row; the constructor overwrites this default once the list is
     * known.
     */
    public int selectedPosition = 0;

    /**
     * The field is updated before notifyDataSetChanged() runs, so anything that
     * call triggers already sees the new
     * position.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * With three SKUs the preselected index is 1; with one SKU, or an empty list, it is 0.
     */
    public PurchaseAdapter(Context context, List<SkuInfo> pL) {
        super(context, pL);

        // preselect the second-to-last plan when there is more than one
        selectedPosition = getItemCount() > 1 ? getItemCount() - 2 : 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_purchase;
    }

    @Override
    public BaseRecyclerAdapter<SkuInfo>.BaseViewHolder createViewHolder(View view) {
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends BaseRecyclerAdapter<SkuInfo>.BaseViewHolder
    {
        @BindView(R.id.tvPrice)
        public AutoResizeTextView tvPrice;

        @BindView(R.id.tvTime)
        public TextView tvTime;

        @BindView(R.id.llItemPurchase)
        public LinearLayout llItemPurchase;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // While a layout change is pending, getAdapterPosition can return
            // RecyclerView.NO_POSITION (-1); stored here, that matches no row, so nothing is
            // highlighted.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click stores this row's position first, then calls the same
                    // notifyDataSetChanged() as
                    // setSelectedPosition.
                    selectedPosition = getAdapterPosition();
                    PurchaseAdapter.this.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void bind(SkuInfo skuDetails) {
            tvPrice.setText(skuDetails.getPrice());

            tvTime.setText(subscriptionTypefromId(skuDetails.getSubscriptionPeriod()));

            llItemPurchase.setSelected(getAdapterPosition() == selectedPosition);
        }
    }

    /**
     * Maps an ISO 8601 period such as "P3M" to its localized label. Any other period, for example
     * "P1W", yields an empty label, and a null period throws NullPointerException from the string
     * switch.
     */
    private String subscriptionTypefromId(String subscription) {
        switch (subscription) {
            case "P1M":
                return context.getResources().getString(R.string.monthly);
            case "P3M":
                return context.getResources().getString(R.string.month3);
            case "P6M":
                return context.getResources().getString(R.string.month6);
            case "P1Y":
                return context.getResources().getString(R.string.yearly);
            default:
                return "";
        }
    }
}
