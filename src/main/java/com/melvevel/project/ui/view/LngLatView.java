/*
 * Lets the user enter a longitude and latitude either as decimal numbers or as degree, minute and
 * second parts, and on confirm writes them into the LocationManager2 singleton and saves each
 * value as a history row. show() builds two history adapters and fills the fields from the stored
 * LocationManager2 values through setData(). onClick() then parses the fields of the active mode,
 * rejects bad or zero input with a toast, saves and hides the view. Each adapter lists the saved
 * rows of one axis, headed by the current BaiduLocationHelper position, and tapping a row copies
 * its value into the matching decimal field. coordinateMode is shared state: setData() and
 * onClick() both branch on it to pick which group of fields is shown and read.
 */
package com.melvevel.project.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.LngLatHistoryBean;
import com.melvevel.project.ui.base.BaseView;
import com.wmedit.camera.R;

import app.database.dao.LngLatHistoryDao;
import app.geo.CoordinateConverter;
import app.geo.LocationManager2;
import location.baidu.BaiduLocationHelper;
import app.util.DmsValue;
import app.util.KeyboardUtils;
import app.util.LanguageUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LngLatView extends BaseView {

    /**
     * Container of the two decimal fields, visible only while coordinateMode is 0.
     */
    @BindView(R.id.view_latlng_editLinear)
    public LinearLayout editLinear;
    @BindView(R.id.view_latlng_longitudeEdit)
    public EditText longitudeEdit;
    @BindView(R.id.view_latlng_longitudeOldRecycle)
    public RecyclerView longitudeOldRecycle;
    @BindView(R.id.view_latlng_latitudeEdit)
    public EditText latitudeEdit;
    @BindView(R.id.view_latlng_latitudeOldRecycle)
    public RecyclerView latitudeOldRecycle;
    /**
     * Container of the six degree/minute/second fields, visible only while coordinateMode is 1.
     */
    @BindView(R.id.view_latlng_editDFMModelLinear)
    public LinearLayout editDFMModelLinear;
    @BindView(R.id.view_latlng_longitudeDuEdit)
    public EditText longitudeDuEdit;
    @BindView(R.id.view_latlng_longitudeFenEdit)
    public EditText longitudeFenEdit;
    @BindView(R.id.view_latlng_longitudeMiaoEdit)
    public EditText longitudeMiaoEdit;
    @BindView(R.id.view_latlng_latitudeDuEdit)
    public EditText latitudeDuEdit;
    @BindView(R.id.view_latlng_latitudeFenEdit)
    public EditText latitudeFenEdit;
    @BindView(R.id.view_latlng_latitudeMiaoEdit)
    public EditText latitudeMiaoEdit;

    /**
     * Both are created anew on every show(), which reloads history from the database; onClick()
     * asks them for an existing row before saving, so show() must run before any confirm click.
     */
    public LngLatHistoryAdapter longitudeAdapter;
    public LngLatHistoryAdapter latitudeAdapter;
    /**
     * These type codes are passed to each adapter and stored in LngLatHistoryBean.type, so history
     * is read and written per axis; the adapter compares against these fields rather than
     * literals.
     */
    public int longitudeType = 0;      //经度
    public int latitudeType = 1;       //纬度
    public CloseListener closeListener;

    /**
     * show() does not reset this, so the mode chosen last time is kept when the view is opened
     * again.
     */
    public int coordinateMode;   //0 十进制，1 度分秒

    /**
     * Both field groups are filled from the same stored coordinate, so switching modes shows
     * matching values; needFocused is false on a mode switch, so the keyboard is raised only from
     * show().
     */
    private void setData(boolean needFocused) {
        // A stored 0 on either axis counts as no coordinate, so all eight fields are cleared
        // rather than showing 0.
        if (LocationManager2.getInstance().longitude == 0 || LocationManager2.getInstance().latitude == 0) {
            longitudeEdit.setText("");
            latitudeEdit.setText("");

            longitudeDuEdit.setText("");
            longitudeFenEdit.setText("");
            longitudeMiaoEdit.setText("");
            latitudeDuEdit.setText("");
            latitudeFenEdit.setText("");
            latitudeMiaoEdit.setText("");
        } else {
            longitudeEdit.setText("" + LocationManager2.getInstance().longitude);
            latitudeEdit.setText("" + LocationManager2.getInstance().latitude);

            // DmsValue splits the decimal value, and its three parts go into the degree, minute
            // and second fields.
            DmsValue longdmsValue = new DmsValue(LocationManager2.getInstance().longitude);
            longitudeDuEdit.setText("" + longdmsValue.degrees);
            longitudeFenEdit.setText("" + longdmsValue.minutes);
            longitudeMiaoEdit.setText("" + longdmsValue.seconds);

            DmsValue latdmsValue = new DmsValue(LocationManager2.getInstance().latitude);
            latitudeDuEdit.setText("" + latdmsValue.degrees);
            latitudeFenEdit.setText("" + latdmsValue.minutes);
            latitudeMiaoEdit.setText("" + latdmsValue.seconds);
        }

        // Only modes 0 and 1 are handled; any other value leaves both containers as they were.
        if (coordinateMode == 0) {
            editLinear.setVisibility(VISIBLE);
            editDFMModelLinear.setVisibility(GONE);
            if (needFocused) {
                focusEdit(longitudeEdit);
            }
        } else if (coordinateMode == 1) {
            editLinear.setVisibility(GONE);
            editDFMModelLinear.setVisibility(VISIBLE);
            if (needFocused) {
                focusEdit(longitudeDuEdit);
            }
        }
    }

    public LngLatView(@NonNull Context context) {
        super(context);
    }

    public LngLatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_lnglat;
    }

    @Override
    public void initViews() {
        // Each RecyclerView gets its own layout manager, since one instance cannot be attached to
        // two lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        longitudeOldRecycle.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        latitudeOldRecycle.setLayoutManager(layoutManager2);
        // Phone-class input brings up a dial-style keypad; the text is still checked by
        // Double.parseDouble on confirm.
        longitudeEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        latitudeEdit.setInputType(InputType.TYPE_CLASS_PHONE);

        // The current BaiduLocationHelper fix, when one exists, is shown only as hint text, so
        // empty fields display it but it is never parsed on confirm.
        if (BaiduLocationHelper.getInstance().locationBean != null) {
            longitudeEdit.setHint("" + BaiduLocationHelper.getInstance().locationBean.lontitude);
            latitudeEdit.setHint("" + BaiduLocationHelper.getInstance().locationBean.latitude);

            DmsValue longdmsValue = new DmsValue(BaiduLocationHelper.getInstance().locationBean.lontitude);
            longitudeDuEdit.setHint("" + longdmsValue.degrees);
            longitudeFenEdit.setHint("" + longdmsValue.minutes);
            longitudeMiaoEdit.setHint("" + longdmsValue.seconds);

            DmsValue latdmsValue = new DmsValue(BaiduLocationHelper.getInstance().locationBean.latitude);
            latitudeDuEdit.setHint("" + latdmsValue.degrees);
            latitudeFenEdit.setHint("" + latdmsValue.minutes);
            latitudeMiaoEdit.setHint("" + latdmsValue.seconds);
        }
    }

    /**
     * Adapters are built before setData() so history is loaded and the confirm path has adapters
     * to query; the close listener is replaced on every call.
     */
    public void show(CloseListener l) {
        longitudeAdapter = new LngLatHistoryAdapter(getContext(), longitudeType);
        longitudeOldRecycle.setAdapter(longitudeAdapter);
        latitudeAdapter = new LngLatHistoryAdapter(getContext(), latitudeType);
        latitudeOldRecycle.setAdapter(latitudeAdapter);

        this.closeListener = l;
        this.setVisibility(VISIBLE);

        setData(true);

    }

    /**
     * The body runs 500 ms later through a Handler bound to the calling thread's looper, so this
     * must be called from a thread with a looper such as the UI thread; the cursor goes to the end
     * of any existing text before the keyboard is requested.
     */
    public final void focusEdit(EditText editText) {
        if (editText == null) {
            return;
        }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.setSelection(editText.getText().length());
                editText.setCursorVisible(true);
                KeyboardUtils.showKeyboard(editText);
            }
        }, 500);
    }

    /**
     * The empty area only hides the keyboard, close and cancel hide the view without saving, OK
     * and sure validate and save, and the switch toggles coordinateMode.
     */
    @OnClick({R.id.view_lnglat_emptyImg, R.id.view_lnglat_closeImg, R.id.view_latlng_cancleText, R.id.view_lnglat_okImg, R.id.view_latlng_switchModelLinear, R.id.view_latlng_sureText})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_lnglat_emptyImg:
                KeyboardUtils.hideKeyboardForView(v);
                break;
            case R.id.view_lnglat_closeImg:
            case R.id.view_latlng_cancleText:
                // Cancelling leaves LocationManager2 and history untouched, but the listener is
                // still told the view closed.
                setVisibility(GONE);
                KeyboardUtils.hideKeyboardForView(v);
                if (closeListener != null) {
                    closeListener.onClosed();
                }
                break;
            case R.id.view_lnglat_okImg:
            case R.id.view_latlng_sureText:
                KeyboardUtils.hideKeyboardForView(v);

                // Both start at 0, so if coordinateMode is neither 0 nor 1 nothing is parsed and
                // the zero check below rejects the input.
                double longitude = 0;
                double latitude = 0;

                if (coordinateMode == 0) {
                    try {
                        // Trimmed text is parsed as a double, so " 116.39 " gives 116.39; empty or
                        // non-numeric text throws, the field is cleared and the method returns
                        // without saving.
                        String longitudeStr = longitudeEdit.getText().toString().trim();
                        longitude = Double.parseDouble(longitudeStr);
                    } catch (Exception e) {
                        longitudeEdit.setText("");
                        if (LanguageUtil.isChinese()) {
                            ToastUtil.showLong("经纬度必须是数字");
                        } else {
                            ToastUtil.showLong("error");
                        }
                        return;
                    }

                    try {
                        String latitudeStr = latitudeEdit.getText().toString().trim();
                        latitude = Double.parseDouble(latitudeStr);

                    } catch (Exception e) {
                        latitudeEdit.setText("");
                        if (LanguageUtil.isChinese()) {
                            ToastUtil.showLong("经纬度必须是数字");
                        } else {
                            ToastUtil.showLong("error");
                        }
                        return;
                    }
                } else if (coordinateMode == 1) {

                    // Each part must be a whole number: "30.5" or an empty field makes
                    // Integer.parseInt throw, the toast shows and the method returns, and unlike
                    // decimal mode the fields are kept.
                    try {
                        String longitudeDuStr = longitudeDuEdit.getText().toString().trim();
                        String longitudeFenStr = longitudeFenEdit.getText().toString().trim();
                        String longitudeMiaoStr = longitudeMiaoEdit.getText().toString().trim();
                        // dmsToDecimal combines the three integer parts into the decimal value
                        // that is checked and saved below.
                        longitude = CoordinateConverter.dmsToDecimal(Integer.parseInt(longitudeDuStr), Integer.parseInt(longitudeFenStr), Integer.parseInt(longitudeMiaoStr));

                    } catch (Exception e) {
                        ToastUtil.showLong("经纬度必须是数字，不能为空");
                        return;
                    }

                    try {
                        String latitudeDuStr = latitudeDuEdit.getText().toString().trim();
                        String latitudeFenStr = latitudeFenEdit.getText().toString().trim();
                        String latitudeMiaoStr = latitudeMiaoEdit.getText().toString().trim();
                        latitude = CoordinateConverter.dmsToDecimal(Integer.parseInt(latitudeDuStr), Integer.parseInt(latitudeFenStr), Integer.parseInt(latitudeMiaoStr));
                    } catch (Exception e) {
                        ToastUtil.showLong("经纬度必须是数字，不能为空");
                        return;
                    }

                }

                Log.e("ceshi", "onClick: longitude == " + longitude + ", " + latitude);

                // A zero on either axis is treated as empty, so entering 0 for latitude shows the
                // empty-content toast and saves nothing.
                if (longitude == 0 || latitude == 0) {
                    ToastUtil.showShort(BaseApplication.getStringById(R.string.noempty_content));
                    return;
                }

                // The singleton is updated before the history rows are written, and setData()
                // reads it the next time the view opens.
                LocationManager2.getInstance().longitude = longitude;
                LocationManager2.getInstance().latitude = latitude;

                // A row with exactly the same value is reused and only its updateTime is
                // refreshed, so repeated entries do not pile up; otherwise a new row takes the
                // current time as its id.
                LngLatHistoryBean longitudeBean = longitudeAdapter.findByLngLat(longitude);
                if (longitudeBean == null) {
                    longitudeBean = new LngLatHistoryBean();
                    longitudeBean.id = System.currentTimeMillis();
                }
                longitudeBean.lnglat = longitude;
                longitudeBean.type = longitudeType;
                longitudeBean.updateTime = System.currentTimeMillis();
                LngLatHistoryDao.saveLngLatHistory(longitudeBean);

                LngLatHistoryBean latitudeBean = latitudeAdapter.findByLngLat(latitude);
                if (latitudeBean == null) {
                    latitudeBean = new LngLatHistoryBean();
                    // The latitude row's id and updateTime are offset by 1000 ms, so a longitude
                    // row and a latitude row created in the same click never share an id.
                    latitudeBean.id = System.currentTimeMillis() + 1000;
                }
                latitudeBean.lnglat = latitude;
                latitudeBean.type = latitudeType;
                latitudeBean.updateTime = System.currentTimeMillis() + 1000;
                LngLatHistoryDao.saveLngLatHistory(latitudeBean);

                setVisibility(GONE);
                if (closeListener != null) {
                    closeListener.onClosed();
                }
                break;
            case R.id.view_latlng_switchModelLinear:
                // Switching reloads both groups from LocationManager2 through setData(false), so
                // anything typed but not confirmed is discarded.
                if (coordinateMode == 0) {
                    coordinateMode = 1;
                } else {
                    coordinateMode = 0;
                }
                setData(false);
                break;
        }
    }

    /**
     * Called after the view hides, on close or cancel and after a successful save; failed
     * validation does not call it.
     */
    public interface CloseListener {

        void onClosed();
    }


    /**********************历史经纬度*******************/
    public class LngLatHistoryAdapter extends RecyclerView.Adapter {

        /**
         * Rows from the database for this adapter's type, with the current BaiduLocationHelper
         * position at index 0 when one exists.
         */
        public List<LngLatHistoryBean> items;

        public Context context;
        public int type;  //0 经度 1 纬度
        public int selectedPosition;

        public LngLatHistoryAdapter(Context context, int type) {
            this.context = context;
            this.type = type;
            items = new ArrayList<>();
            reload();
        }

        /**
         * Matching uses exact double equality against the loaded items, so 116.390 matches 116.39
         * but 116.3900001 does not; 0 is never matched.
         */
        public LngLatHistoryBean findByLngLat(double lnglat) {
            if (lnglat == 0) {
                return null;
            }
            if (items == null || items.size() == 0) {
                return null;
            }
            for (LngLatHistoryBean bean : items) {
                if (lnglat == bean.lnglat) {
                    return bean;
                }
            }
            return null;
        }

        /**
         * Called from the constructor and after each delete; it rebuilds items in place, keeping
         * the same list object, then redraws the whole list.
         */
        public final void reload() {
            List<LngLatHistoryBean> dbItems = LngLatHistoryDao.getLngLatHistory(type);
            items.clear();
            if (dbItems != null) {
                items.addAll(dbItems);
            }
            // The live position row is inserted at index 0 after the database rows are added, so
            // it always heads the list; it is built fresh here and not saved.
            if (BaiduLocationHelper.getInstance().locationBean != null) {
                LngLatHistoryBean bean = new LngLatHistoryBean();
                if (type == longitudeType) {
                    bean.lnglat = BaiduLocationHelper.getInstance().locationBean.lontitude;
                } else if (type == latitudeType) {
                    bean.lnglat = BaiduLocationHelper.getInstance().locationBean.latitude;
                }
                items.add(0, bean);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // The cast holds because onCreateViewHolder returns only HistoryViewHolder.
            HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
            final LngLatHistoryBean historyBean = items.get(position);

            historyViewHolder.titleText.setText("" + historyBean.lnglat);

            // Rows with a nonzero id, which onClick() gives every row it saves, show a delete
            // button; rows with id 0 hide it.
            if (historyBean.id != 0) {
                historyViewHolder.deleteImg.setVisibility(VISIBLE);
                historyViewHolder.deleteImg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting removes the database row and then reloads, which also re-adds
                        // the live position row.
                        LngLatHistoryDao.deleteLngLatHistory(historyBean);
                        reload();
                    }
                });
            } else {
                historyViewHolder.deleteImg.setVisibility(GONE);
            }

            // Tapping a row writes its value into the decimal field of this adapter's axis,
            // whatever coordinateMode currently is, and moves the cursor to the end.
            historyViewHolder.titleText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = position;
                    if (type == longitudeType) {
                        longitudeEdit.setText("" + historyBean.lnglat);
                        longitudeEdit.setSelection(longitudeEdit.getText().length());
                    } else if (type == latitudeType) {
                        latitudeEdit.setText("" + historyBean.lnglat);
                        latitudeEdit.setSelection(latitudeEdit.getText().length());
                    }
                }
            });

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_wm_contenthistory, parent, false);
            HistoryViewHolder viewHolder = new HistoryViewHolder(view);
            return viewHolder;
        }


        /**
         * Holds the value text and delete button of one row inflated from item_wm_contenthistory.
         */
        public class HistoryViewHolder extends RecyclerView.ViewHolder {

            public TextView titleText;
            public ImageView deleteImg;


            public HistoryViewHolder(@NonNull View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.item_wm_contenthistory_title);
                deleteImg = itemView.findViewById(R.id.item_wm_contenthistory_deleteImg);
            }
        }


    }


}
