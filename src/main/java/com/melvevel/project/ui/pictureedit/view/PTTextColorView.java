/*
 * A color picker overlay: a four-column grid lists every string in ColorPalette.colors as a
 * swatch. Tapping a swatch passes its string to the listener given to show and hides the view; the
 * close button and the empty area hide it without a choice. initViews must run before show, since
 * show uses the adapter created there.
 */
package com.melvevel.project.ui.pictureedit.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.ui.base.BaseView;
import com.wmedit.camera.R;

import app.collage.layout.ColorPalette;

/**
 *
 * <p>
 * Description: 文字颜色视图
 */
public class PTTextColorView extends BaseView {

    @BindView(R.id.view_wmtextcolorview_recyclerView)
    public RecyclerView recyclerView;

    /**
     * Null until initViews creates it.
     */
    public ColorAdapter adapter;
    /**
     * Replaced on every show call, so only the most recent caller is notified.
     */
    public OnColorSelectedListener colorListener;


    public PTTextColorView(@NonNull Context context) {
        super(context);
    }

    public PTTextColorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initViews() {
        // GridLayoutManager is a LinearLayoutManager with 4 spans, so 10 colors would lay out as
        // rows of 4, 4 and 2.
        LinearLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 4);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new ColorAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }



    public void show(OnColorSelectedListener listener) {
        this.colorListener = listener;
        this.setVisibility(VISIBLE);
        // Rebinds every swatch, so the grid reflects ColorPalette.colors as it is now.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_wmtextcolorview;
    }

    @OnClick({R.id.view_wmtextcolorview_close, R.id.view_wmtextcolorview_emptyView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_wmtextcolorview_close:
            case R.id.view_wmtextcolorview_emptyView:
                this.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    public class ColorAdapter extends RecyclerView.Adapter {
        public Context context;

        public ColorAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_wmtextcolor, parent, false);
            return new ColorViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
            // Each palette entry must be parseable by Color.parseColor, or binding throws
            // IllegalArgumentException.
            colorViewHolder.colorImage.setBackgroundColor(Color.parseColor(ColorPalette.colors[position]));
            // A new listener is set on every bind, so a recycled holder always reports the
            // position it was last bound to.
            colorViewHolder.rootLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (colorListener != null) {
                        colorListener.onColorSelected(ColorPalette.colors[position]);
                    }
                    // Hides the picker even when no listener is set.
                    PTTextColorView.this.setVisibility(GONE);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null palette gives an empty grid instead of throwing.
            return ColorPalette.colors == null ? 0 : ColorPalette.colors.length;
        }

        public class ColorViewHolder extends RecyclerView.ViewHolder {

            public RelativeLayout rootLayout;
            public ImageView colorImage;


            public ColorViewHolder(@NonNull View itemView) {
                super(itemView);

                // The casts require the item layout to use a RelativeLayout and an ImageView for
                // these ids, or a ClassCastException occurs.
                rootLayout = (RelativeLayout) itemView.findViewById(R.id.item_wmtextcolor_rootRel);
                colorImage = (ImageView) itemView.findViewById(R.id.item_wmtextcolor_img);

            }
        }

    }

    /**
     * Receives the palette string unchanged, not a parsed color int.
     */
    public interface OnColorSelectedListener {
        void onColorSelected(String color);
    }

}
