/*
 * A RecyclerView adapter that lists the collage themes given by PTThemeDataUtil and highlights the
 * theme whose ptTag matches selectedTag. Tapping a theme's cover first tells the listener whether
 * that theme was already selected, then makes it the selection and redraws every item. The theme
 * tagged Empty shows an empty label, and when selected it shows the highlight without the edit
 * icon and text. getSelectedTheme turns the current tag back into a theme bean.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.info.PTThemeDataBean;
import com.wmedit.camera.R;

import app.collage.layout.PTThemeDataUtil;

import java.util.List;

public class PTThemeAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<PTThemeDataBean> themes;
    public String selectedTag;
    public OnThemeClickListener listener;

    public PTThemeAdapter(Context context, String selectedTag) {
        this.context = context;
        this.selectedTag = selectedTag;
        // The theme list is taken once at construction; every method below assumes it is non-null.
        themes = PTThemeDataUtil.getThemes();
    }

    /**
     * No bounds check is made; an invalid position throws from List.get.
     */
    public PTThemeDataBean getTheme(int position) {
        return themes.get(position);
    }

    public void setListener(OnThemeClickListener listener) {
        this.listener = listener;
    }

    /**
     * 获取当前已选择的主题
     */
    public PTThemeDataBean getSelectedTheme() {
        // Each theme's ptTag must be non-null, because equals is called on it; a null selectedTag
        // simply matches nothing.
        for (PTThemeDataBean bean : themes) {
            if (bean.ptTag.equals(selectedTag)) {
                return bean;
            }
        }
        // When no tag matches, the second theme is returned as the fallback, so the list needs at
        // least two entries or this throws.
        return themes.get(1);
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
        final PTThemeDataBean theme = themes.get(position);
        com.bumptech.glide.Glide.with(context).load(theme.themeIcon).into(themeViewHolder.image);
        // The highlight is hidden first because holders are recycled; without this, an unselected
        // item could keep the highlight of the item it showed before.
        themeViewHolder.editLinear.setVisibility(View.GONE);
        if (theme.ptTag.equals(selectedTag)) {
            themeViewHolder.editLinear.setVisibility(View.VISIBLE);
            // The selected Empty theme keeps the highlight container visible but makes the edit
            // icon and text INVISIBLE, so they still take up their layout space.
            if ("Empty".equals(theme.ptTag)) {
                themeViewHolder.isEditIcon.setVisibility(View.INVISIBLE);
                themeViewHolder.isEditText.setVisibility(View.INVISIBLE);
            } else {
                themeViewHolder.isEditIcon.setVisibility(View.VISIBLE);
                themeViewHolder.isEditText.setVisibility(View.VISIBLE);
            }
        }

        // The Empty label is shown only for the theme tagged Empty; the else branch resets
        // recycled holders.
        if ("Empty".equals(theme.ptTag)) {
            themeViewHolder.emptyText.setVisibility(View.VISIBLE);
        } else {
            themeViewHolder.emptyText.setVisibility(View.GONE);
        }
        themeViewHolder.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The check runs before selectedTag is changed, so tapping the current theme
                    // again reports true and tapping another reports false.
                    boolean isSelected = theme.ptTag.equals(selectedTag);
                    listener.onThemeSelected(position, isSelected);
                }
                // The new tag is set after the callback, so a listener that reads selectedTag
                // during onThemeSelected still sees the previous selection.
                selectedTag = theme.ptTag;
                // A full refresh is used because both the old and the new selected items need to
                // be redrawn.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate
                (R.layout.item_ptbottom_theme, viewGroup, false);
        return new ThemeViewHolder(view);
    }

    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout editLinear;
        public View isEditIcon;
        public View isEditText;
        public ImageView image;
        public ImageView coverImage;
        public TextView emptyText;

        public ThemeViewHolder(@NonNull View view) {
            super(view);
            editLinear =view.findViewById(R.id.item_ptbottom_theme_editLinear);
            isEditIcon = view.findViewById(R.id.item_ptbottom_theme_isEditIcon);
            isEditText = view.findViewById(R.id.item_ptbottom_theme_isEditText);
            image = view.findViewById(R.id.item_ptbottom_theme_image);
            coverImage = view.findViewById(R.id.item_ptbottom_theme_coverImage);
            emptyText = view.findViewById(R.id.item_ptbottom_theme_emptyText);
        }
    }

    /**
     * Implemented by the owner of the theme list, which can tell a first selection apart from a
     * repeat tap on the selected theme.
     */
    public interface OnThemeClickListener {
        /**
         * 主题选择事件
         *
         * @param selected false: 点击前未被选择, true: 点击前已被选择
         */
        void onThemeSelected(int position, boolean selected);
    }

}
