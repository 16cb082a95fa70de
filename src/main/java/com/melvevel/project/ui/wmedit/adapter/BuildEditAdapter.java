/*
 * Shows one row per BuildEditBean, each with an on/off switch, a title, a content line and an
 * arrow, and lets the user turn rows on or open their editor. replaceItems fills the list, and
 * each bind passes the bean to the helper chosen by the fragment's waterMarkTag before the bean's
 * title and content are displayed. A tap on a row goes to the outside BuildItemClickListener. A
 * tap on the switch flips isSelect and, when a row is turned on with nothing to show or while it
 * is locked, calls handleItemClick. handleItemClick sends the row to the same tag's helper.
 */
package com.melvevel.project.ui.wmedit.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.ui.wmedit.BuildEditFragment;
import com.wmedit.camera.R;

import app.geo.LocationManager2;
import app.watermark.edit.CustomBuildEditHelper;
import app.watermark.edit.Custom3BuildEditHelper;
import app.watermark.edit.Custom2BuildEditHelper;
import app.watermark.edit.CoordinatesBuildEditHelper;
import app.watermark.edit.CopyrightBuildEditHelper;
import app.watermark.edit.EngineeringBuildEditHelper;

import java.util.ArrayList;
import java.util.List;

public class BuildEditAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Never null: the constructor creates it, and replaceItems only clears and refills it, so the
     * caller's list itself is never kept.
     */
    public List<BuildEditBean> beans;
    public BuildItemClickListener itemClickListener;
    /**
     * Supplies waterMarkTag, which is read on every bind and every editor open to choose the
     * helper, so it must be set before the list is shown.
     */
    public BuildEditFragment fragment;

    /**
     * Opens the editor for the row at this list index, but only if its bean is marked clickable; a
     * tag that matches no branch does nothing, and an index outside beans makes get throw.
     */
    public void handleItemClick(int position) {
        if (beans != null) {
            BuildEditBean bean = beans.get(position);
            if (bean.isClick) {
                String waterMarkTag = fragment.waterMarkTag;
                if ("Custom".equals(waterMarkTag)) {
                    CustomBuildEditHelper.handleAction(fragment, position);
                } else if ("Engineering".equals(waterMarkTag)) {
                    EngineeringBuildEditHelper.handleAction(fragment, position);
                } else if ("Coordinates".equals(waterMarkTag)) {
                    CoordinatesBuildEditHelper.handleEditClick(fragment, position);
                } else if ("Custom2".equals(waterMarkTag)) {
                    Custom2BuildEditHelper.onItemClick(fragment, position);
                } else if ("Custom3".equals(waterMarkTag)) {
                    Custom3BuildEditHelper.onItemClick(fragment, position);
                } else if ("Copyright".equals(waterMarkTag)) {
                    CopyrightBuildEditHelper.onItemClick(fragment, position);
                }
            }
        }
    }

    // While the altitude reads 0, these rows open their editor when switched on.
    public final boolean isLockedPosition(int position) {
        if (LocationManager2.getInstance().getAltitude() == 0) {
            String waterMarkTag = fragment.waterMarkTag;
            // Only these three tag and row pairs qualify: for example, tag Engineering with row 8
            // returns true, but Engineering with row 4, or any Custom2 row, returns false.
            if (("Custom".equals(waterMarkTag) && position == 4)
                    || ("Engineering".equals(waterMarkTag) && position == 8)
                    || ("Coordinates".equals(waterMarkTag) && position == 4)) {
                return true;
            }
        }
        return false;
    }

    public interface BuildItemClickListener {
        void onItemClick(int position);
    }

    public BuildEditAdapter(Context context,BuildEditFragment fragment) {
        this.context = context;
        this.fragment=fragment;
        beans = new ArrayList<>();
    }

    public void setItemClickListener(BuildItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Passing null just empties the list; either way, notifyDataSetChanged then redraws every row.
     */
    public void replaceItems(List<BuildEditBean> list) {
        beans.clear();
        if (list != null) {
            beans.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BuildEditAdapter.BuildViewHolder viewHolder = (BuildViewHolder) holder;
        BuildEditBean bean = beans.get(position);
        if (bean.isSelect) {
            viewHolder.switchButton.setImageResource(R.drawable.icon_switch_p);
        } else {
            viewHolder.switchButton.setImageResource(R.drawable.icon_switch_n);
        }
        viewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        viewHolder.switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.isSelect = !bean.isSelect;
                // Only turning a row on can open the editor. For example, a row with empty content
                // goes from off to on, and handleItemClick receives bean.position, which it uses
                // as an index into beans. Turning a row off never opens it.
                if (bean.isSelect && (TextUtils.isEmpty(bean.content) || bean.content.equals(BaseApplication.getStringById(R.string.hidden))||isLockedPosition(bean.position))) {
                    handleItemClick(bean.position);
                }
                // Redraws all rows so that the switch image and the hidden placeholder follow the
                // new isSelect.
                notifyDataSetChanged();
            }
        });
        viewHolder.switchButton.setVisibility(View.VISIBLE);
        String waterMarkTag = fragment.waterMarkTag;
        // The matching helper receives the bean before its title and content are read below, so
        // any change it makes shows in this row; an unknown tag leaves the bean as it is.
        if ("Custom".equals(waterMarkTag)) {
            CustomBuildEditHelper.fillContent(fragment,bean);
        } else if ("Engineering".equals(waterMarkTag)) {
            EngineeringBuildEditHelper.fillContent(fragment,bean);
        } else if ("Coordinates".equals(waterMarkTag)) {
            CoordinatesBuildEditHelper.fillBuildEditContent(fragment, bean);
        } else if ("Custom2".equals(waterMarkTag)) {
            Custom2BuildEditHelper.fillDefaultContent(fragment, bean);
        } else if ("Custom3".equals(waterMarkTag)) {
            Custom3BuildEditHelper.fillContent(fragment, bean);
        } else if ("Copyright".equals(waterMarkTag)) {
            CopyrightBuildEditHelper.fillContent(fragment, bean);
            if (bean.position==0){
                bean.title=BaseApplication.getStringById(R.string.title);
            }
        }
        viewHolder.titleView.setText(bean.title);
        viewHolder.contentView.setText(bean.content);
        // An empty row shows the hidden text only while it is switched off; once switched on, it
        // shows its empty content.
        if (TextUtils.isEmpty(bean.content)&&!bean.isSelect){
            viewHolder.contentView.setText(BaseApplication.getStringById(R.string.hidden));
        }
        // The arrow marks exactly the rows that handleItemClick will act on.
        if (bean.isClick) {
            viewHolder.arrowImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.arrowImage.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_buildedit, parent, false);
        BuildViewHolder viewHolder = new BuildViewHolder(view);
        return viewHolder;
    }

    /**
     * Holds the row's views, found once when the row is created, so that binding only has to set
     * them.
     */
    public class BuildViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootLayout;
        public ImageView switchButton;
        public TextView titleView;
        public TextView contentView;
        public ImageView arrowImage;

        public BuildViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.item_buildedit_rootRel);
            switchButton = itemView.findViewById(R.id.item_buildedit_switchBtn);
            titleView = itemView.findViewById(R.id.item_buildedit_title);
            TextView hintView = itemView.findViewById(R.id.item_buildedit_hint);
            contentView = itemView.findViewById(R.id.item_buildedit_content);
            ImageView redImgView = itemView.findViewById(R.id.item_buildedit_redImg);
            arrowImage = itemView.findViewById(R.id.item_buildedit_arrowImg);
        }
    }

}
