package app.location;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.melvevel.project.app.BaseApplication;

/**
 * 高德定位服务：封装 AMapLocationClient，只把成功的定位结果交给 LocationListener。
 */
public class LocationService {

    public interface LocationListener {
        void onLocationChanged(AMapLocation aMapLocation);
    }

    private AMapLocationClient locationClient;

    /**
     * The client cannot be made before the privacy consent (BaseApplication.initSdks). Then every
     * call below does nothing.
     */
    public LocationService(final LocationListener listener) {
        try {
            locationClient = new AMapLocationClient(BaseApplication.instance);
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation == null) {
                        return;
                    }
                    // A non-zero error code is a failed fix without coordinates or address.
                    if (aMapLocation.getErrorCode() != 0) {
                        Log.e("LocationService", "定位失败: errorCode = " + aMapLocation.getErrorCode());
                        return;
                    }
                    listener.onLocationChanged(aMapLocation);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            locationClient = null;
        }
    }

    public void startLocation() {
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    public void release() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
