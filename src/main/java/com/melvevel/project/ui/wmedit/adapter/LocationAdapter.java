/*
 * Lists saved LocationBean paths and reports taps on them to a LocationActionListener as a bean, a
 * position and an action code. In select mode every row shows a select icon. Otherwise, a type 1
 * row gets an add prefix and an add icon, and a type 2 row gets a delete icon. Once selectedPath
 * is set, rows are only tinted by whether they match it, and no new click listeners are attached.
 * A LocationItemClickListener on each clickable view works out the action from the view's id and
 * from which icons are showing.
 */
package com.melvevel.project.ui.wmedit.adapter;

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
import com.melvevel.project.data.db.LocationBean;
import com.wmedit.camera.R;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * When true, every row shows the select icon and the type-based add and delete icons are
     * hidden; setSelectMode redraws the list so the change shows.
     */
    public boolean selectMode;
    /**
     * Empty or null means rows are clickable; any other value switches binding to highlight mode,
     * where only the matching row stays black.
     */
    public String selectedPath;
    public Context context;
    public List<LocationBean> locations;
    public LocationActionListener listener;


    // action: 0 item, 1 add, 2 delete, 3 select
    public interface LocationActionListener {
        void onLocationAction(LocationBean locationBean, int position, int action);
    }

    public LocationAdapter(Context context) {
        this.context = context;
        locations = new ArrayList<>();
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public void setLocations(List<LocationBean> locationBeans) {
        try {
            locations.clear();
            if(locationBeans!=null){
                locations.addAll(locationBeans);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    public void setListener(LocationActionListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LocationViewHolder viewHolder = (LocationViewHolder) holder;
        LocationBean locationBean = locations.get(position);
        String locationName = locationBean.locationPath;
        // Each optional view is hidden first so a reused holder does not keep icons from a row it
        // showed before; the branches below then turn on only what this row needs.
        viewHolder.leftLayout.setVisibility(View.GONE);
        viewHolder.deleteImage.setVisibility(View.GONE);
        viewHolder.selectImage.setVisibility(View.GONE);
        viewHolder.addImage.setVisibility(View.GONE);
        if (selectMode){
            viewHolder.leftLayout.setVisibility(View.VISIBLE);
            viewHolder.selectImage.setVisibility(View.VISIBLE);
        }else {
            if (locationBean.type==1){
                // For example, a type 1 row with path X is shown as the add string, a colon, two
                // spaces and X.
                locationName= BaseApplication.getStringById(R.string.add)+":  "+locationName;
                viewHolder.addImage.setVisibility(View.VISIBLE);
                viewHolder.leftLayout.setVisibility(View.VISIBLE);
            }else if (locationBean.type==2){
                viewHolder.deleteImage.setVisibility(View.VISIBLE);
            }
        }
        viewHolder.nameView.setText(locationName);

        // Each of the four views gets its own listener instance for this position, so one click
        // handler serves them all by switching on the view id.
        if (TextUtils.isEmpty(selectedPath)) {
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.rootLayout.setOnClickListener(new LocationItemClickListener(position, viewHolder));
            viewHolder.addImage.setOnClickListener(new LocationItemClickListener(position, viewHolder));
            viewHolder.deleteImage.setOnClickListener(new LocationItemClickListener(position, viewHolder));
            viewHolder.selectImage.setOnClickListener(new LocationItemClickListener(position, viewHolder));
        } else {
            // The comparison uses the displayed name, including any add prefix added above. The
            // matching row stays black, and all the others turn B4.
            if (locationName.equals(selectedPath)) {
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.B4));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_location, parent, false);
        LocationViewHolder viewHolder = new LocationViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onClick(View v) {

    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rootLayout;
        public RelativeLayout leftLayout;
        public ImageView addImage;
        public ImageView selectImage;
        public ImageView deleteImage;
        public TextView nameView;

        public LocationViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootLayout = itemView.findViewById(R.id.item_location_rootRel);
            this.leftLayout = itemView.findViewById(R.id.item_location_leftRel);
            this.addImage = itemView.findViewById(R.id.item_location_add);
            this.selectImage = itemView.findViewById(R.id.item_location_select);
            this.deleteImage = itemView.findViewById(R.id.item_location_delete);
            this.nameView = itemView.findViewById(R.id.item_location_locationName);
        }
    }


    /**
     * Fixes the position and the bean when it is created at bind time, and reads the holder's icon
     * visibility when it is tapped.
     */
    public class LocationItemClickListener implements View.OnClickListener {

        public int position;
        public LocationBean locationBean;
        public LocationViewHolder holder;

        public LocationItemClickListener(int position, LocationViewHolder holder) {
            this.position = position;
            this.holder = holder;
            this.locationBean = locations.get(position);
        }

        @Override
        public void onClick(View v) {
            // Only the four ids set up in onBindViewHolder are handled; a view with any other id
            // does nothing.
            int id = v.getId();
            switch (id) {
                case R.id.item_location_rootRel:
                    if (listener != null) {
                        // The root tap follows the icons showing. With the add icon visible, it
                        // reports action 0 with position -1, while tapping the add icon itself
                        // reports action 1 with the real position. In select mode, the root tap
                        // reports 3, the same as the select icon. Otherwise it reports 0.
                        if (holder.addImage.getVisibility() == View.VISIBLE) {
                            listener.onLocationAction(locationBean, -1, 0);
                        } else if (holder.selectImage.getVisibility() == View.VISIBLE) {
                            listener.onLocationAction(locationBean, position, 3);
                        } else {
                            listener.onLocationAction(locationBean, position, 0);
                        }
                    }
                    break;
                case R.id.item_location_add:
                    if (listener != null) {
                        listener.onLocationAction(locationBean, position, 1);
                    }
                    break;
                case R.id.item_location_delete:
                    if (listener != null) {
                        listener.onLocationAction(locationBean, position, 2);
                    }
                    break;
                case R.id.item_location_select:
                    if (listener != null) {
                        listener.onLocationAction(locationBean, position, 3);
                    }
                    break;
            }
        }
    }
}
