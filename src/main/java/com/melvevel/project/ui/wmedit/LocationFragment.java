/*
 * Drives a location picker for watermark editing. It loads saved location paths from LocationDao,
 * shows them in a RecyclerView through LocationAdapter, filters them as the user types, and passes
 * the chosen path to the host activity. Row actions come back through onLocationAction and view
 * clicks come in through onClick. A non-empty path stored in SpUtils under "key_constant_location"
 * locks the location: it is copied into BaseWaterMarkView.currentLocation and the search, add and
 * refresh controls are hidden. initViews must create the adapter before updateLockState writes to
 * it.
 */
package com.melvevel.project.ui.wmedit;

import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.LocationBean;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.list.CityListView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.adapter.LocationAdapter;
import com.wmedit.camera.R;

import app.database.dao.LocationDao;
import app.geo.LocationManager2;
import app.compose.AddressFormatter;
import app.util.SpUtils;
import app.util.KeyboardUtils;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LocationFragment extends BaseFragment implements LocationAdapter.LocationActionListener {

    @BindView(R.id.fragment_location_title)
    public TextView title;
    @BindView(R.id.fragment_location_cityList)
    public CityListView cityListView;
    @BindView(R.id.fragment_location_searchEdit)
    public EditText searchEdit;
    @BindView(R.id.fragment_location_locationRecyclerView)
    public RecyclerView myRecyclerView;
    @BindView(R.id.fragment_location_searchDeleteImg)
    public ImageView deleteImg;
    @BindView(R.id.fragment_location_refreshLinear)
    public LinearLayout refreshLinear;
    @BindView(R.id.fragment_location_refreshImg)
    public ImageView refreshImg;
    @BindView(R.id.fragment_location_lockImg)
    public ImageView lockImg;
    @BindView(R.id.fragment_location_lockText)
    public TextView lockText;
    @BindView(R.id.fragment_location_albumNameLinear)
    public LinearLayout albumNameLinear;
    @BindView(R.id.fragment_location_locationRecyclerRel)
    public RelativeLayout locationRecyclerRel;
    @BindView(R.id.fragment_location_searchRel)
    public RelativeLayout searchRel;
    @BindView(R.id.fragment_location_editLinear)
    public LinearLayout editLinear;
    @BindView(R.id.fragment_location_bottomLinear)
    public LinearLayout bottomLinear;
    @BindView(R.id.fragment_location_editContentView)
    public EditContentView editContentView;
    @BindView(R.id.fragment_location_addressList)
    public RelativeLayout addressList;
    @BindView(R.id.fragment_location_progress)
    public ProgressBar progress;

    public LocationAdapter adapter;
    /**
     * Full unfiltered list from LocationDao. Adapter rows and filter results are built from it,
     * and it is null until loadLocations or filterLocations first runs.
     */
    public List<LocationBean> locationBeans;

    /**
     * True while a non-empty search query is showing. It stops loadLocations from replacing the
     * search results with the full list.
     */
    public boolean filtering;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_location;
    }


    @Override
    public void initViews() {
        // This call must come before updateLockState, which sets adapter.selectedPath and would
        // fail on a null adapter.
        setupRecyclerView();
        updateLockState();
        setupListeners();
        setupCityListListener();
    }

    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * Leaves the old title in place when the selected address is empty, so the title is never
     * blanked.
     */
    public final void updateTitle() {
        if (title != null && !TextUtils.isEmpty(AddressFormatter.getSelectedAddress())) {
            title.setText(AddressFormatter.getSelectedAddress());
        }
    }

    public void toggleCityList() {
        cityListView.show();
    }

    /**
     * Returns false when the back press only closed the open city list, and true when nothing here
     * used it.
     */
    public boolean handleBackPressed() {
        if (cityListView.getVisibility() == View.VISIBLE) {
            cityListView.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    public final void setupCityListListener() {
        cityListView.setClickListener(new CityListView.OnCitySelectedListener() {
            @Override
            public void onCitySelected(String code) {
                updateTitle();
            }
        });
    }

    public final void setupListeners() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.currentTimeMillis();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text. Every edit, including
                // setText(""), then refilters the list.
                if (s.toString().length() > 0) {
                    deleteImg.setVisibility(View.VISIBLE);
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                filterLocations(s.toString());
            }
        });

        editContentView.setClickListener(new EditContentView.OnConfirmListener() {
            @Override
            public void onConfirm(int confirm, String title, String et) {
                // Only the typed text is used; the confirm code and title are ignored.
                addLocation(et);
            }
        });
    }

    /**
     * Builds the list the adapter shows for a query. An empty query hides the keyboard, clears
     * filtering and shows the full list. An exact path match shows only that entry. Otherwise
     * every entry whose path contains the query is kept, and a type 1 entry holding the raw query
     * is put first. For example, the query "Park" against ["Central Park", "Home"] gives ["Park"
     * (type 1), "Central Park"], while "Home" gives just ["Home"].
     */
    public final void filterLocations(String query) {
        if (locationBeans == null) {
            locationBeans = new ArrayList<>();
        }
        if (TextUtils.isEmpty(query)) {
            KeyboardUtils.hideKeyboard(getBaseActivity());
            filtering = false;
            setAdapterData(locationBeans);
            return;
        }
        List<LocationBean> filteredList = new ArrayList<>();
        LocationBean exactMatch = findLocation(query);
        if (exactMatch != null) {
            filteredList.add(exactMatch);
        } else {
            for (int i = 0; i < locationBeans.size(); i++) {
                String path = locationBeans.get(i).locationPath;
                if (path.contains(query) || path.contains(query)) {
                    filteredList.add(locationBeans.get(i));
                }
            }
            // This synthetic entry is not in locationBeans. It lets the typed text be picked as a
            // new address from the top of the list.
            LocationBean newLocation = new LocationBean();
            newLocation.type = 1;
            newLocation.locationPath = query;
            filteredList.add(0, newLocation);
        }
        filtering = true;
        setAdapterData(filteredList);
    }

    /**
     * Exact, case-sensitive match on locationPath; returns the first match or null.
     */
    public final LocationBean findLocation(String path) {
        for (int i = 0; i < locationBeans.size(); i++) {
            if (locationBeans.get(i).locationPath.equals(path)) {
                return locationBeans.get(i);
            }
        }
        return null;
    }

    /**
     * Does nothing before setupRecyclerView has created the adapter.
     */
    public final void setAdapterData(List<LocationBean> locations) {
        if (adapter != null) {
            adapter.setLocations(locations);
        }
    }

    /**
     * Stores a new location through LocationDao. If the DAO returns null, nothing changes and
     * nothing is sent. On success the entry goes to the front of the cached list and is sent to
     * the host without closing the panel.
     */
    public final void addLocation(String locationPath) {
        LocationBean newLocation = LocationDao.createLocation(locationPath);
        if (newLocation != null) {
            locationBeans.add(0, newLocation);
            sendLocation(newLocation.locationPath);
        }
    }

    /**
     * With a non-null bean, saves its path as the locked location. With null, such as from the
     * list's close button, it only leaves select mode. Either way the lock UI is refreshed and the
     * album name and bottom bar come back in place of the list.
     */
    public final void lockLocation(LocationBean locationBean) {
        if (locationBean != null) {
            String lockedPath = locationBean.locationPath;
            SpUtils.getInstance().putString("key_constant_location", lockedPath);
        }
        updateLockState();
        albumNameLinear.setVisibility(View.VISIBLE);
        locationRecyclerRel.setVisibility(View.GONE);
        bottomLinear.setVisibility(View.VISIBLE);
        adapter.setSelectMode(false);
    }

    public final void sendLocation(String locationPath) {
        sendLocationToHost(locationPath, false);
    }

    /**
     * Hands the path and close flag to the host through a method chosen by the activity type. Any
     * other host gets nothing.
     */
    public final void sendLocationToHost(String locationPath, boolean isClose) {
        if (getBaseActivity() instanceof CameraActivity) {
            ((CameraActivity) getBaseActivity()).applyWatermarkText(locationPath, isClose);
        } else if (getBaseActivity() instanceof PictureVideoEditActivity) {
            ((PictureVideoEditActivity) getBaseActivity()).onLocationSelected(locationPath, isClose);
        } else if (getBaseActivity() instanceof PictureFastEditActivity) {
            ((PictureFastEditActivity) getBaseActivity()).onLocationChosen(locationPath, isClose);
        }
    }

    /**
     * Reads the lock from preferences and updates the view to match. Only a non-empty lock
     * overwrites BaseWaterMarkView.currentLocation, but adapter.selectedPath always mirrors the
     * stored value, so the adapter's selected path becomes the locked path or the empty value.
     * Unlocked shows the open-lock icon with the lock label and the search, add and refresh rows.
     * Locked shows the closed-lock icon with the unlock label and hides those rows.
     */
    public final void updateLockState() {
        String lockedPath = SpUtils.getInstance().getString("key_constant_location");
        if (!TextUtils.isEmpty(lockedPath)) {
            BaseWaterMarkView.currentLocation = lockedPath;
        }
        adapter.selectedPath = lockedPath;
        if (TextUtils.isEmpty(lockedPath)) {
            lockImg.setImageResource(R.drawable.icon_lock_open);
            lockText.setText(getString(R.string.locking));
            searchRel.setVisibility(View.VISIBLE);
            editLinear.setVisibility(View.VISIBLE);
            refreshLinear.setVisibility(View.VISIBLE);
        } else {
            lockImg.setImageResource(R.drawable.icon_lock_up);
            lockText.setText(getString(R.string.unlock));
            searchRel.setVisibility(View.GONE);
            editLinear.setVisibility(View.GONE);
            refreshLinear.setVisibility(View.GONE);
        }
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        myRecyclerView.setLayoutManager(layoutManager);
        adapter = new LocationAdapter(getContext());
        adapter.setListener(this);
        myRecyclerView.setAdapter(adapter);
        String hint = getString(R.string.search_location) + "，" + getString(R.string.add_address);
        searchEdit.setHint(hint);
    }

    /**
     * Clears any active filter before reloading, so the full list is pushed to the adapter.
     */
    public void resetLocations() {
        filtering = false;
        loadLocations();
        updateLockState();
    }

    /**
     * Shares the freshly loaded list with LocationManager2 and falls back to an empty list if the
     * DAO returns null.
     */
    public void loadLocations() {
        updateTitle();
        locationBeans = LocationDao.getLocations();
        if (locationBeans == null) {
            locationBeans = new ArrayList<>();
        }
        LocationManager2.getInstance().setLocations(locationBeans);
        if (!filtering) {
            setAdapterData(locationBeans);
        }
    }

    // actionType: 0 select (or add when position is -1), 1 add, 2 delete, 3 lock
    @Override
    public void onLocationAction(LocationBean locationBean, int position, int actionType) {
        // After any action the search field is cleared. That goes through the text watcher, which
        // resets filtering and shows the full list again.
        KeyboardUtils.hideKeyboard(getBaseActivity());
        if (actionType == 0) {
            // A position of -1 marks a row that is not yet saved, such as the typed-query entry
            // from filterLocations, so it is stored before being sent.
            if (position == -1) {
                addLocation(locationBean.locationPath);
            } else {
                sendLocation(locationBean.locationPath);
            }
        } else if (actionType == 1) {
            addLocation(locationBean.locationPath);
        } else if (actionType == 2) {
            LocationDao.delete(locationBean);
            locationBeans.remove(locationBean);
        } else if (actionType == 3) {
            // Lock then send: the path is saved as the lock and also pushed to the host straight
            // away.
            lockLocation(locationBeans.get(position));
            sendLocation(locationBeans.get(position).locationPath);
            ToastUtil.showShort(getString(R.string.address_locked));
        }
        searchEdit.setText("");
    }

    @OnClick({R.id.fragment_location_searchDeleteImg, R.id.fragment_location_refreshLinear,
            R.id.fragment_location_close, R.id.fragment_location_lockLinear, R.id.fragment_location_locationRecycler_close,
            R.id.fragment_location_editLinear, R.id.fragment_location_titleLinear, R.id.fragment_location_titleTips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_location_titleLinear:
            case R.id.fragment_location_titleTips:
                toggleCityList();
                break;
            case R.id.fragment_location_searchDeleteImg:
                searchEdit.setText("");
                break;
            case R.id.fragment_location_editLinear:
                editContentView.setVisibility(View.VISIBLE);
                editContentView.setData(0, getString(R.string.add_address), null, null);
                break;
            case R.id.fragment_location_refreshLinear:
                // Clears the current location and shows the progress bar while LocationManager2
                // refreshes. The list reappears after a fixed 1200 ms delay, not when the refresh
                // signals it is done.
                BaseWaterMarkView.currentLocation = null;
                addressList.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                LocationManager2.getInstance().refresh();
                presenter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addressList.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.GONE);
                        ToastUtil.showShort(BaseApplication.getStringById(R.string.location_refresh_end));
                    }
                }, 1200);
                break;
            case R.id.fragment_location_close:
                searchEdit.setText("");
                // Closes the panel and sends BaseWaterMarkView.currentLocation, which may be null
                // after a refresh or unlock.
                sendLocationToHost(BaseWaterMarkView.currentLocation, true);
                break;
            case R.id.fragment_location_lockLinear:
                searchEdit.setText("");
                // With no lock, shows the list in select mode so a row can be locked through
                // action type 3. With a lock, clears the stored path and the current location.
                // Either way updateLockState then redraws the lock controls.
                if (TextUtils.isEmpty(adapter.selectedPath)) {
                    albumNameLinear.setVisibility(View.GONE);
                    locationRecyclerRel.setVisibility(View.VISIBLE);
                    bottomLinear.setVisibility(View.GONE);
                    adapter.setSelectMode(true);
                } else {
                    SpUtils.getInstance().putString("key_constant_location", "");
                    albumNameLinear.setVisibility(View.VISIBLE);
                    locationRecyclerRel.setVisibility(View.GONE);
                    bottomLinear.setVisibility(View.VISIBLE);
                    adapter.setSelectMode(false);
                    BaseWaterMarkView.currentLocation = null;
                }
                updateLockState();
                break;
            case R.id.fragment_location_locationRecycler_close:
                lockLocation(null);
                break;
        }
    }

}
