/*
 * Lists mark icons behind a leading "add" cell. Row 0 opens the crop screen, and rows 1..n map to
 * iconList entries through toDataPosition. The selected data index is read from and written to
 * RLThemeUtil under the current RLG tag, so it persists across adapter instances. Each icon is
 * either a built-in drawable picked by iconPosition or an image file loaded from its path.
 */
package com.melvevel.project.ui.set.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ProgressCallback;
import app.watermark.edit.ImageLoadUtil;
import app.watermark.edit.RLThemeUtil;
import app.watermark.edit.RightLogoUtil;
import app.watermark.edit.WMRLMarkIconUtil;

import com.melvevel.project.data.db.WMRLMarkIconBean;
import com.melvevel.project.ui.pictureedit.PictureCropActivity;
import com.wmedit.camera.R;

import java.util.List;

//水印右侧角标
public class RLWMMarkIconAdapter extends RecyclerView.Adapter {

    public Context context;
    public ProgressCallback listener;
    public List<WMRLMarkIconBean> iconList; //图片标签
    /**
     * Indexed by a bean's iconPosition when that bean has no path.
     */
    public int[] iconResIds;

    public int selectedIndex;  //选择的角标索引

    public RLWMMarkIconAdapter(Context context, ProgressCallback progressListener) {
        this.context = context;
        this.listener = progressListener;
        iconResIds = WMRLMarkIconUtil.getMarkIcons();
        // Restores the saved index for the current tag, defaulting to 0. loadIcons then checks it
        // against the loaded list.
        selectedIndex = RLThemeUtil.getMarkIconPosition(RightLogoUtil.getRLGTag(), 0);

        loadIcons();
    }

    //加载角标
    public void loadIcons() {
        iconList = WMRLMarkIconUtil.getValidMarkIcons();  //读取角标图片
        // Clamps a stale index: a saved index of 4 with only 3 icons resets to 0 and saves it. A
        // null list resets as well, and so does an empty one, since 0 >= 0.
        if (iconList == null || selectedIndex >= iconList.size()) {
            selectedIndex = 0;
            RLThemeUtil.setMarkIconPosition(RightLogoUtil.getRLGTag(), selectedIndex);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the add cell, so a null list still shows the add cell alone.
        return iconList == null ? 1 : iconList.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        IconViewHolder iconViewHolder = (IconViewHolder) holder;

        // Row 0 shows only the add layout, never an icon or a selection mark.
        if (position == 0) {    //添加
            //添加
            iconViewHolder.addLinear.setVisibility(View.VISIBLE);
            //角标
            iconViewHolder.imageView.setVisibility(View.GONE);
            //选中
            iconViewHolder.selectImg.setVisibility(View.GONE);
        } else {
            //添加
            iconViewHolder.addLinear.setVisibility(View.GONE);
            //角标
            iconViewHolder.imageView.setVisibility(View.VISIBLE);
            // For example, list position 2 becomes data index 1.
            int dataIndex = toDataPosition(position);
            WMRLMarkIconBean wmrlMarkIconBean = iconList.get(dataIndex);
            // A bean without a path uses a built-in drawable; otherwise its file is loaded with
            // rounded corners.
            if (wmrlMarkIconBean.path == null) {
                iconViewHolder.imageView.setImageResource(iconResIds[wmrlMarkIconBean.iconPosition]);
            } else {
                ImageLoadUtil.loadRoundedImage(wmrlMarkIconBean.path,iconViewHolder.imageView);
            }
            //选中
            if (dataIndex == selectedIndex) {  //选择
                // The selection mark compares data indexes, not list positions.
                iconViewHolder.selectImg.setVisibility(View.VISIBLE);
            } else {
                iconViewHolder.selectImg.setVisibility(View.GONE);
            }
        }

        //点击
        iconViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {    //添加角标
                    // Opens the crop screen for the current tag. This adapter does not reload by
                    // itself, so loadIcons must be called again to show a newly added icon.
                    PictureCropActivity.startWithType(context, RightLogoUtil.getRLGTag(), 3);
                } else {    //选择角标
                    // The index is saved before the callback runs, so a listener reading
                    // RLThemeUtil sees the new value.
                    selectedIndex = toDataPosition(position);
                    RLThemeUtil.setMarkIconPosition(RightLogoUtil.getRLGTag(), selectedIndex);
                    notifyDataSetChanged();
                    if (listener != null) {
                        // Reports the list position, not the data index: tapping position 2
                        // reports 2 while 1 is saved.
                        listener.onProgress(position);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rlwmmark_icon, parent, false);
        return new IconViewHolder(view);
    }

    /**
     * 将列表位置转换为数据索引
     * 由于第一个位置（position=0）是添加按钮，所有数据项要往后移一位
     * 例如：itemCount=3（添加按钮 + 2个数据项）
     * position=0 → 添加按钮
     * position=1 → 数据项 0
     * position=2 → 数据项 1
     * @param itemPosition RecyclerView 的列表位置（包含添加按钮）
     * @return 数据索引（不包含添加按钮），如果是添加按钮位置则返回 -1
     */
    public final int toDataPosition(int itemPosition) {
        // 减去添加按钮占用的位置
        return itemPosition - 1;
    }

    /**
     * Each row contains both the add layout and the icon views; onBindViewHolder toggles which
     * ones are visible.
     */
    public class IconViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootView;
        public LinearLayout addLinear;
        public ImageView imageView;
        public ImageView selectImg;

        public IconViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.item_rlwmmark_icon_rootView);
            addLinear = itemView.findViewById(R.id.item_rlwmmark_icon_addLinear);
            imageView = itemView.findViewById(R.id.item_rlwmmark_icon_imageview);
            selectImg = itemView.findViewById(R.id.item_rlwmmark_icon_selectImg);
        }
    }
}
