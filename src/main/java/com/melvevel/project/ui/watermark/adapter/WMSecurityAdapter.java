/*
 * Shows a security code as a row of single characters, one RecyclerView item per char.
 * setSecurityText stores the padding and size values and left-pads the text with pairs of spaces.
 * It then splits the text into chars and rebinds. Each bind sets one character with the stored
 * left padding and a size of baseSize × 5.5 × scale in dp.
 */
package com.melvevel.project.ui.watermark.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wmedit.camera.R;

public class WMSecurityAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Null until setSecurityText runs, and getItemCount returns 0 while it is null.
     */
    public char[] chars;
    /**
     * Left padding in pixels, applied to every character view.
     */
    public int padding;
    public float scale,baseSize;
    public WMSecurityAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_security, parent, false);
        return new CharViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CharViewHolder charViewHolder = (CharViewHolder) holder;
        char charItem = chars[position];
        charViewHolder.charText.setText(Character.toString(charItem));
        charViewHolder.charText.setPadding(padding, 0, 0, 0);
        // E.g. baseSize 2 and scale 1 give 11 dp.
        setTextSizeScaled(charViewHolder.charText, baseSize * 5.5f, scale);
    }

    @Override
    public int getItemCount() {
        return chars == null ? 0 : chars.length;
    }

    /**
     * Each pad step adds two space chars, so the char count is 2 × padCount + length. "ABC" gives
     * padCount 14, i.e. 28 spaces plus 3 letters = 31 items. An empty string gives 34 spaces.
     */
    public void setSecurityText(String securityText, int padding, float scale, float baseSize) {
        this.padding = padding;
        this.scale = scale;
        this.baseSize = baseSize;

        // Left-pad with double spaces up to 17 characters
        int padCount = TextUtils.isEmpty(securityText) ?
                17 : (17 - securityText.length());
        // Text of 17 or more characters gives a padCount of zero or less and is used unchanged.
        if (padCount > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < padCount; i++) {
                sb.append("  ");
            }
            sb.append(securityText);
            securityText = sb.toString();
        }
        this.chars = securityText.toCharArray();
        notifyDataSetChanged();
    }

    public class CharViewHolder extends RecyclerView.ViewHolder {
        public TextView charText;

        public CharViewHolder(@NonNull View itemView) {
            super(itemView);
            charText = itemView.findViewById(R.id.item_security_securityText);
        }
    }

    public void setTextSizeScaled(TextView textView, float baseSize, float scale) {
        float scaledSizeDp = baseSize * scale;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scaledSizeDp);
    }

}
