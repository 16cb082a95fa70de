package app.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.melvevel.project.data.network.WeatherBean;
import com.melvevel.project.ui.watermark.view.WMWeather1View;
import com.melvevel.project.ui.watermark.view.WMWeatherView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.melvevel.project.app.BaseApplication;

import app.database.AppDatabase;
import app.geo.LocationManager2;
import host.FreshApp;

/**
 * The weather service's answer (in Kelvin) as the weather watermarks show it, and what they show
 * before any answer came.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherHelperTest {

    @Before
    public void setUp() {
        FreshApp.reset();
        AppDatabase.initDatabase(BaseApplication.instance);
    }

    @Test
    public void answerBecomesTheWatermarksWeatherAndTemperature() {
        Application app = RuntimeEnvironment.getApplication();
        WeatherHelper helper = WeatherHelper.getInstance();
        // No answer yet: the default weather word and no temperature.
        assertEquals("", new WMWeather1View(app).weatherText.getText().toString());
        assertEquals("clear", LocationManager2.getWeatherText());

        // What requestWeather does with a successful answer.
        helper.weatherBean = new Gson().fromJson("{\"weather\":[{\"description\":\"light rain\"}],"
                + "\"main\":{\"temp\":283.146},\"clouds\":{\"all\":75}}", WeatherBean.class);
        helper.saveWeatherContent(helper.buildWeatherText());

        assertEquals("10.0°", new WMWeather1View(app).weatherText.getText().toString());
        assertEquals("light rain_75", helper.getSavedWeatherDescription());
        String bottom = new WMWeatherView(app).bottomText.getText().toString();
        assertTrue(bottom, bottom.endsWith(" light rain  10.0°C"));
    }
}
