/*
 * Lists right-logo choices as nine fixed tag cells, then saved logo pictures from the database,
 * then a final add cell; the position alone decides which kind a cell is. A tap writes the chosen
 * tag, and for pictures also the logo path, through RightLogoUtil. refreshLogos rebuilds the list
 * from the database and recovers the selection from those saved values. The listener gets the
 * selected position after every refresh and every selecting tap.
 */
package com.melvevel.project.ui.set.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.database.dao.LogoPictureDao;
import app.util.FileUtil;
import app.util.ImageDisplayUtil;
import app.util.PermissionUtils;
import app.watermark.edit.RightLogoUtil;

import com.melvevel.project.data.db.LogoPictureBean;
import com.melvevel.project.ui.pictureedit.PictureCropActivity;
import com.wmedit.camera.R;

import java.util.ArrayList;
import java.util.List;

public class RightLogoAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<LogoPictureBean> logoList;     //Logo和图片
    public OnLogoSelectListener listener;      //点击监听
    /**
     * Overwritten by refreshLogos, which starts again from 0.
     */
    public int selectedPosition = 1;           //选中位置
    /**
     * Array order is display order: position i shows tagNames[i], and position 0 is the empty tag.
     */
    public String[] tagNames;                  //标签名称
    /**
     * Cached by getItemCount, which RecyclerView queries before binding; binding and clicks use it
     * to find the add cell.
     */
    public int totalCount;                     //总数量

    public RightLogoAdapter(Context context, OnLogoSelectListener listener) {
        this.context = context;
        this.listener = listener;
        tagNames = new String[]{
                "RLG_TagEmpty", "RLG_Tag0", "RLG_Tag7",
                "RLG_Tag6", "RLG_Tag1", "RLG_Tag3",
                "RLG_Tag4", "RLG_Tag5", "RLG_Tag2"};
    }

    public void refreshLogos() {
        // Reset to 0 so that if no match is found below, the empty tag ends up selected.
        selectedPosition = 0;
        logoList = LogoPictureDao.getLogoPictures();
        String tag = RightLogoUtil.getRLGTag();
        // A saved picture tag with no pictures at all falls back to RLG_Tag0 and stores it. This
        // check runs before missing files are pruned, so if every picture's file is gone the tag
        // stays on picture, no path matches, and the selection ends up as the empty tag.
        if ("RLG_TagPicture".equals(tag)) {
            if (logoList == null || logoList.size() == 0) { //没有图片时改为RLG_Tag0
                tag = "RLG_Tag0";
                RightLogoUtil.setRLGTag(tag);
            }
        }

        //测试Logo是否存在
        if (logoList != null) {
            // Entries whose path is empty or whose file is missing are deleted from the database
            // and collected here, then removed from the list after the loop so the list is not
            // changed while it is being iterated.
            List<LogoPictureBean> newList = new ArrayList<>();
            for (int i = 0; i < logoList.size(); i++) {
                LogoPictureBean bean = logoList.get(i);
                String path = bean.path;
                if (TextUtils.isEmpty(path) || !FileUtil.fileExists(path)) {
                    newList.add(bean);
                    LogoPictureDao.deleteLogoPicture(bean);
                }
            }
            if (newList.size() > 0) {
                logoList.removeAll(newList);
            }
        }

        //设置默认选择
        if (!"RLG_TagPicture".equals(tag)) {  //非LOGO图片时
            // An unknown tag matches nothing and leaves the selection at 0.
            for (int i = 0; i < tagNames.length; i++) {
                if (tagNames[i].equals(tag)) {
                    selectedPosition = i;
                    break;
                }
            }
        } else {
            // A picture's position is tagNames.length plus its list index, so the second picture
            // is at 9 + 1 = 10.
            String logoPath = RightLogoUtil.getLogoPath();  //当前图像路径
            if (logoList != null) {
                for (int i = 0; i < logoList.size(); i++) {
                    if (logoList.get(i).path.equals(logoPath)) {
                        selectedPosition = tagNames.length + i;
                        break;
                    }
                }

                if (selectedPosition >= tagNames.length + logoList.size() + 1) {
                    selectedPosition = 0;
                }
            }
        }

        //未选择标签时默认空项
        if (selectedPosition == 0) {
            // Position 0 always stores the empty tag, which also covers a failed match above.
            RightLogoUtil.setRLGTag("RLG_TagEmpty");
        }

        notifyDataSetChanged();
        if (listener != null) {
            // A refresh always reports false as the second argument.
            listener.onLogoSelected(selectedPosition, false);
        }
    }

    @Override
    public int getItemCount() {
        int count1 = logoList != null ? logoList.size() : 0;
        // Nine tags plus pictures plus one add cell: with 2 pictures the count is 12 and the add
        // cell is at 11.
        totalCount = tagNames.length + count1 + 1;
        return totalCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        LogoViewHolder logoViewHolder = (LogoViewHolder) holder;
        // A recycled holder may still hold views and icons from another row, so these are cleared
        // before only the needed ones are shown again.
        logoViewHolder.contentRel.removeAllViews();
        logoViewHolder.deleteImg.setVisibility(View.GONE);
        logoViewHolder.emptyImg.setVisibility(View.GONE);

        // Every cell except the last is a tag or a picture.
        if (position < totalCount - 1) {
            //样式
            logoViewHolder.rootRel.setBackgroundResource(R.drawable.frame_wmitem);
            //图片
            logoViewHolder.pictureImg.setVisibility(View.GONE);
            //选中
            if (position == selectedPosition) { //选择
                logoViewHolder.selectRel.setVisibility(View.VISIBLE);
            } else {
                logoViewHolder.selectRel.setVisibility(View.GONE);
            }

            if (position < tagNames.length) {   //非图片
                String tag = tagNames[position];
                // The fixed cell's content is a view that RightLogoUtil builds for that tag.
                View rightLogoItemView = RightLogoUtil.createRLGView(context, tag);
                logoViewHolder.contentRel.addView(rightLogoItemView);

                if ("RLG_TagEmpty".equals(tag)) {
                    logoViewHolder.emptyImg.setVisibility(View.VISIBLE);
                }
            } else {    //图片:(显示删除)
                // Picture index is position minus tagNames.length, so position 10 maps to logoList
                // index 1.
                LogoPictureBean logoPictureBean = logoList.get(position - tagNames.length);

                //显示删除
                logoViewHolder.deleteImg.setVisibility(View.VISIBLE);

                //设置为Logo图
                logoViewHolder.pictureImg.setVisibility(View.VISIBLE);
                ImageDisplayUtil.showFileImage(logoPictureBean.path, logoViewHolder.pictureImg);

                //删除
                logoViewHolder.deleteImg.setOnClickListener(new LogoDeleteClickListener(this, logoPictureBean));
            }
        } else {    //添加
            //添加样式
            logoViewHolder.rootRel.setBackgroundResource(R.drawable.empty);
            // The add cell never shows a selection.
            logoViewHolder.selectRel.setVisibility(View.GONE);
            logoViewHolder.pictureImg.setVisibility(View.VISIBLE);
            logoViewHolder.pictureImg.setImageResource(R.drawable.icon_add_user);
        }

        logoViewHolder.rootRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == totalCount - 1) {    //添加
                    // Opens the crop screen only if permissions are granted. The list does not
                    // refresh here, so refreshLogos must run afterwards to show a new picture.
                    PermissionUtils.requestAllPermissions((FragmentActivity) context, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionResult(boolean isGranted) {
                            if (isGranted) {
                                PictureCropActivity.startWithType(context, null, 3);
                            }
                        }
                    });
                } else {    //选择
                    // True when the already selected cell is tapped again; this is passed to the
                    // listener as the second argument.
                    boolean select = selectedPosition == position;
                    selectedPosition = position;
                    notifyDataSetChanged();

                    //设置标签
                    String tag = getSelectedTag();
                    RightLogoUtil.setRLGTag(tag);
                    if (tag.equals("RLG_TagPicture")) {  //图片
                        LogoPictureBean logoPictureBean = logoList.get(position - tagNames.length);
                        RightLogoUtil.setLogoPath(logoPictureBean.path);
                    }
                    if (listener != null) {
                        listener.onLogoSelected(position, select);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rightlogo, parent, false);
        return new LogoViewHolder(view);
    }

    /**
     * Maps the current selection to a tag name, with every picture position sharing
     * "RLG_TagPicture".
     */
    public String getSelectedTag() {
        if (selectedPosition < tagNames.length) {
            return tagNames[selectedPosition];
        } else {
            return "RLG_TagPicture";
        }
    }

    /**
     * These predicates only compare the selected tag name. For example, RLG_Tag6 makes
     * isEditableTag, isPictureTag and isBlankTag all true.
     */
    public boolean isEditableTag() {
        return "RLG_Tag0".equals(getSelectedTag()) || "RLG_Tag6".equals(getSelectedTag())
                || "RLG_Tag5".equals(getSelectedTag()) || "RLG_Tag2".equals(getSelectedTag());
    }

    public boolean isPictureTag() {
        return "RLG_Tag6".equals(getSelectedTag()) || "RLG_Tag2".equals(getSelectedTag());
    }

    public boolean isBlankTag() {
        return "RLG_Tag6".equals(getSelectedTag());
    }

    public boolean isEmptyTag() {
        return "RLG_Tag0".equals(getSelectedTag());
    }

    public boolean isAddTag() {
        return "RLG_Tag7".equals(getSelectedTag());
    }

    public class LogoViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootRel;
        public RelativeLayout contentRel;

        public ImageView pictureImg;
        public ImageView emptyImg;

        public RelativeLayout selectRel;
        public ImageView deleteImg;

        public LogoViewHolder(@NonNull View itemView) {
            super(itemView);
            rootRel = itemView.findViewById(R.id.item_rightlogo_rootRel);
            contentRel = itemView.findViewById(R.id.item_rightlogo_contentRel);
            selectRel = itemView.findViewById(R.id.item_rightlogo_selectRel);
            pictureImg = itemView.findViewById(R.id.item_rightlogo_pictureImg);
            emptyImg = itemView.findViewById(R.id.item_rightlogo_emptyImg);
            deleteImg = itemView.findViewById(R.id.item_rightlogo_deleteImg);
        }
    }

    /**
     * Receives the selected position and whether the tap hit the cell that was already selected.
     */
    public interface OnLogoSelectListener {
        void onLogoSelected(int position, boolean changeItem);
    }
}
