package host;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Geocoder for tests: every instance answers with the same places (Robolectric's own shadow keeps
 * them per instance, and the location stand-ins make a new Geocoder for each fix). Use with
 * {@code @Config(shadows = TestGeocoder.class)}; with no places set it fails as with no server.
 */
@Implements(Geocoder.class)
public class TestGeocoder {

    private static volatile List<Address> places;

    public static void setPlaces(Address... found) {
        places = new ArrayList<>(Arrays.asList(found));
    }

    public static void reset() {
        places = null;
    }

    /** A place as a geocoding server describes it; null parts are left unset. */
    public static Address place(double lat, double lon, String province, String city, String district,
                                String street, String name) {
        Address address = new Address(Locale.CHINA);
        address.setLatitude(lat);
        address.setLongitude(lon);
        address.setCountryName("中国");
        address.setAdminArea(province);
        address.setLocality(city);
        address.setSubLocality(district);
        address.setThoroughfare(street);
        address.setFeatureName(name);
        address.setAddressLine(0, province + city + district + street + name);
        return address;
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults)
            throws IOException {
        List<Address> found = places;
        if (found == null) {
            throw new IOException("no geocoding server");
        }
        return new ArrayList<>(found.subList(0, Math.min(maxResults, found.size())));
    }
}
