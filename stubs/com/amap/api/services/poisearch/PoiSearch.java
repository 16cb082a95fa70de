package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the AMap search SDK's nearby-place search. The SDK asks its server; here the
 * places are the named results of Android's Geocoder around the bound's centre that lie within
 * its radius (and contain the keyword, if one is given; Geocoder knows no categories). The result
 * reaches the listener on the main thread, as from the SDK.
 */
public class PoiSearch {

    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public static class Query {
        private final String keyword;
        private int pageSize = 20;

        /** category and city narrow the SDK's server search; Geocoder has neither. */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public PoiSearch(Context context, Query query) throws AMapException {
        this.context = context;
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Handler main = new Handler(Looper.getMainLooper());
        worker.execute(new Runnable() {
            @Override
            public void run() {
                final ArrayList<PoiItem> items = new ArrayList<>();
                int code = AMapException.CODE_AMAP_SUCCESS;
                if (bound != null) {
                    try {
                        List<Address> found = new Geocoder(context).getFromLocation(
                                bound.center.getLatitude(), bound.center.getLongitude(), query.pageSize);
                        if (found != null) {
                            for (Address address : found) {
                                if (accept(address)) {
                                    items.add(new PoiItem(address.getFeatureName(), address.getAddressLine(0)));
                                }
                            }
                        }
                    } catch (IOException | IllegalArgumentException e) {
                        code = AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION;
                    }
                }
                final int rCode = code;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPoiSearched(new PoiResult(query, items), rCode);
                        }
                    }
                });
            }
        });
    }

    private boolean accept(Address address) {
        String name = address.getFeatureName();
        // A bare house number is no place name.
        if (TextUtils.isEmpty(name) || name.equals(address.getSubThoroughfare())) {
            return false;
        }
        if (!TextUtils.isEmpty(query.keyword) && !name.contains(query.keyword)) {
            return false;
        }
        if (address.hasLatitude() && address.hasLongitude()) {
            float[] distance = new float[1];
            Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(),
                    address.getLatitude(), address.getLongitude(), distance);
            return distance[0] <= bound.radiusInMeters;
        }
        return true;
    }
}
