/*
 * A color picker panel that shows the swatches in TextColorPrefs.colorResIds in a vertical grid of
 * five columns. show stores the caller's listener, makes the panel visible and rebinds the grid.
 * Tapping a swatch reports its index to the listener and hides the panel; tapping the empty area
 * or close only hides it. initViews dereferences recyclerView, so it must run after
 * WMTextColorView_ViewBinding has assigned that field.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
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

import app.compose.TextColorPrefs;

public class WMTextColorView extends BaseView
{
    @BindView(R.id.view_wmtextcolorview_recyclerView)
    public RecyclerView recyclerView;

    public ColorAdapter adapter;

    /**
     * Replaced on each show call, so only the latest caller receives selections.
     */
    public ColorSelectListener colorListener;

    public WMTextColorView(@NonNull Context context)
    {
        super(context);
    }

    public WMTextColorView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID()
    {
        return R.layout.view_wmtextcolorview;
    }

    @Override
    public void initViews()
    {
        // Five spans per row; for example, 12 colors fill three rows of 5, 5 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ColorAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    public void show(ColorSelectListener listener)
    {
        colorListener = listener;
        setVisibility(View.VISIBLE);
        // Rebinding on every show picks up any change made to colorResIds since the last time the
        // panel opened.
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.view_wmtextcolorview_emptyView, R.id.view_wmtextcolorview_close})
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.view_wmtextcolorview_emptyView:
            case R.id.view_wmtextcolorview_close:
                setVisibility(View.GONE);
                break;
        }
    }

    public class ColorAdapter extends RecyclerView.Adapter
    {
        public Context context;

        public ColorAdapter(Context context)
        {
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            View bindView = LayoutInflater.from(context).inflate(
                    R.layout.item_wmtextcolor, parent, false);

            return new ColorViewHolder(bindView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position)
        {
            ColorViewHolder actionViewHolder = (ColorViewHolder) holder;

            // getColor turns the resource id into an ARGB value; position indexes the same array
            // that getItemCount measures.
            actionViewHolder.colorImage.setBackgroundColor
                    (getResources().getColor(TextColorPrefs.colorResIds[position]));

            actionViewHolder.rootLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Reports the index into colorResIds, not the color value, so the receiver
                    // maps it back through that array.
                    if (getColorListener(WMTextColorView.this) != null)
                    {
                        getColorListener(WMTextColorView.this).onColorSelected(position);
                    }
                    // Hides the panel even when no listener is set.
                    setVisibility(View.GONE);
                }
            });
        }

        @Override
        public int getItemCount()
        {
            // A null array gives an empty grid instead of a crash.
            if (TextColorPrefs.colorResIds == null)
            {
                return 0;
            }
            return TextColorPrefs.colorResIds.length;
        }

        public class ColorViewHolder extends RecyclerView.ViewHolder
        {
            public RelativeLayout rootLayout;
            public ImageView colorImage;

            public ColorViewHolder(@NonNull View itemView)
            {
                super(itemView);

                rootLayout = itemView.findViewById(R.id.item_wmtextcolor_rootRel);
                colorImage = itemView.findViewById(R.id.item_wmtextcolor_img);
            }
        }
    }

    /**
     * Static accessor that the adapter's click handler uses to reach the outer view's listener.
     */
    public static ColorSelectListener getColorListener(WMTextColorView wmTextColorView)
    {
        return wmTextColorView.colorListener;
    }

    public interface ColorSelectListener
    {
        void onColorSelected(int position);
    }
}
