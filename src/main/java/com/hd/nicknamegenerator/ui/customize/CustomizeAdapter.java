package com.hd.nicknamegenerator.ui.customize;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hd.nicknamegenerator.R;

import java.util.List;

import unnamed.BaseRecyclerAdapter;

/**
 * Grid adapter of symbols; specialChars only decides which cells show the premium icon and may be
 * null.
 */
public class CustomizeAdapter extends BaseRecyclerAdapter<String> {

    public ItemClickListener itemClickListener;
    public List<String> specialChars;

    public CustomizeAdapter(Context context, List<String> items, List<String> specialChars,
                            CustomizeAdapter.ItemClickListener itemClickListener) {
        super(context, items);
        this.itemClickListener = itemClickListener;
        this.specialChars = specialChars;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_customize;
    }

    @Override
    public BaseRecyclerAdapter<String>.BaseViewHolder createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    public class ViewHolder extends BaseRecyclerAdapter<String>.BaseViewHolder {

        @BindView(R.id.textView)
        public TextView textView;
        @BindView(R.id.icPremium)
        public ImageView icPremium;

        @Override
        public void bind(String item) {
            // The text comes from the item at the holder's current position rather than from the
            // item parameter, while the premium check uses the parameter.
            textView.setText(getItem(getAdapterPosition()));
            if (specialChars != null
                    && specialChars.contains(item)) {
                icPremium.setVisibility(View.VISIBLE);
            } else {
                icPremium.setVisibility(View.GONE);
            }
        }

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Each click reports the symbol at the holder's current position, so a rebound holder
            // reports its new item.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(getItem(getAdapterPosition()));
                }
            });
        }
    }

    public interface ItemClickListener {
        void onItemClick(String item);
    }
}
