/*
 * Shows one styled, clickable text row for each custom watermark item. setData replaces the item
 * list and the shared style values: maximum width, text scale, width scale and color index. It
 * then rebinds everything. Each bind joins title and content, applies the scaled size, color and
 * background, and caps the width. It also reports clicks by position to an optional
 * OnItemClickListener.
 */
package com.melvevel.project.ui.watermark.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.CustomItemEditBean;
import com.wmedit.camera.R;

import app.compose.TextColorPrefs;

import java.util.ArrayList;
import java.util.List;

public class WMCustomItemAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<CustomItemEditBean> items;
    /**
     * Optional; the click handler checks for null, so rows do nothing when tapped until
     * setListener is called.
     */
    public OnItemClickListener listener;
    public float textScale = 1.0f;
    /**
     * Base maximum text width in dp, before widthScale and textScale are applied.
     */
    public float maxWidth = 260f;
    public float widthScale = 1.0f;
    /**
     * Index into TextColorPrefs.colorResIds; it must be within that array's bounds.
     */
    public int colorIndex = 0;

    public WMCustomItemAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wmcustomitem, parent, false);
        return new WMCustomItemAdapter.CustomItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        WMCustomItemAdapter.CustomItemViewHolder ctemHolder = (WMCustomItemAdapter.CustomItemViewHolder) holder;
        CustomItemEditBean customItemEditBean = items.get(position);
        String title = customItemEditBean.title;
        String content = customItemEditBean.content;
        int waterTypePosition = customItemEditBean.lightType;
        String waterMarkTag = customItemEditBean.waterMarkTag;
        // Title and content are joined with a full-width colon. When both are empty, the text is
        // cleared.
        if (TextUtils.isEmpty(title) == false && TextUtils.isEmpty(content) == false) {
            ctemHolder.textView.setText(title + "：" + content);
        } else if (TextUtils.isEmpty(title) == false && TextUtils.isEmpty(content) == true) {
            ctemHolder.textView.setText(title);
        } else if (TextUtils.isEmpty(title) == true && TextUtils.isEmpty(content) == false) {
            ctemHolder.textView.setText(content);
        } else {
            ctemHolder.textView.setText("");
        }
        // A base of 14.5 dp with textScale 1.2 gives 17.4 dp.
        setTextSizeScaled(ctemHolder.textView, 14.5f, textScale);
        ctemHolder.textView.setTextColor(BaseApplication.getColorById(TextColorPrefs.colorResIds[colorIndex]));
        // lightType 1 selects the count_show_half drawable; any other value sets the empty color
        // as the background.
        if (waterTypePosition==1){
            ctemHolder.textView.setBackgroundResource(R.drawable.count_show_half);
        }else {
            ctemHolder.textView.setBackgroundColor(BaseApplication.getColorById(R.color.empty));
        }
        // Only items tagged PunchJR get a bold typeface; this branch never sets any other
        // typeface.
        if ("PunchJR".equals(waterMarkTag)) {
            ctemHolder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // Both scales multiply the width; e.g. 260 dp × widthScale 1 × textScale 1.2 = 312 dp, or
        // 624 px at density 2.
        setMaxWidthScaled(ctemHolder.textView, maxWidth * widthScale, textScale);
        // The listener keeps the position from this bind, and setData's full rebind refreshes it
        // after the list changes.
        ctemHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CustomItemViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public RelativeLayout rootLayout;

        public CustomItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.item_wmcustomitem_rootRel);
            textView = itemView.findViewById(R.id.item_wmcustomitem_text);
        }
    }

    public void setTextSizeScaled(TextView textView, float baseSize, float scale) {
        float scaledSizeDp = baseSize * scale;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scaledSizeDp);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * applyDimension turns dp into pixels with the current display metrics, and the cast drops the
     * fraction, because setMaxWidth takes pixels.
     */
    public void setMaxWidthScaled(TextView textView, float maxWidthDp, float scale) {
        float scaledMaxWidthDp = maxWidthDp * scale;
        int maxWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scaledMaxWidthDp, context.getResources().getDisplayMetrics());
        textView.setMaxWidth(maxWidthPx);
    }

    /**
     * Clears and refills the adapter's own list rather than keeping the caller's list. A null list
     * leaves the adapter empty.
     */
    public void setData(List<CustomItemEditBean> items, float maxWidth, float textScale, float widthScale, int colorIndex) {
        this.items.clear();
        this.maxWidth = maxWidth;
        this.textScale = textScale;
        this.widthScale = widthScale;
        this.colorIndex = colorIndex;
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
}
