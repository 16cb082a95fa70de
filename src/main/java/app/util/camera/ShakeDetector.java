/*
 * Detects phone shakes from the accelerometer through one shared instance that starts listening as
 * soon as it is constructed. Each reading is truncated to whole units per axis and compared with
 * the previous reading. A jump larger than 1.4 marks motion, and once readings settle, the
 * listener is called when they have stayed settled for more than 500 ms. While paused, each event
 * resets the state instead of being processed, and resume lets detection start over.
 */
package app.util.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.melvevel.project.app.BaseApplication;

import java.util.Calendar;

public class ShakeDetector implements SensorEventListener {
    public static final ShakeDetector INSTANCE = new ShakeDetector();
    public SensorManager sensorManager;
    public Sensor sensor;
    //运动状态记录
    public int state = 0;
    public boolean started = false;
    //是否延迟检测中
    public boolean pending = false;
    //暂停
    public boolean paused = false;
    //最后一次状态发生改变的时间（毫秒）
    public long lastTime = 0;
    public int lastX;
    public int lastY;
    public int lastZ;

    public Calendar cal;

    public ShakeListener listener;

    public static ShakeDetector getInstance(){
        return INSTANCE;
    }

    public boolean isPaused(){
        return started && paused;
    }

    public void pause(){
        paused = true;
    }

    public void resume(){
        paused = false;
    }

    public final void reset(){
        //重置检测状态和上次记录的数据
        state = 0;
        pending = false;
        lastX = 0;
        lastY = 0;
        lastZ = 0;
    }

    public ShakeDetector() {
        sensorManager = (SensorManager) BaseApplication.instance.getSystemService(Context.SENSOR_SERVICE);
        if(sensorManager != null){
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        // INSTANCE is created at class initialization, so the first use of the class registers
        // with the sensor manager. A listener set later only receives shakes that occur after
        // setListener.
        start();
    }

    public void setListener(ShakeListener listener){
        this.listener = listener;
    }

    /**
     * 启动摇晃检测
     */
    public void start(){
        reset();
        started = true;
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }


    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        Sensor item = sensorEvent.sensor;
        if(item == null){
            return;
        }

        //获取是否暂停
        if(paused){
            // Clearing the stored axes while paused means the first reading after resume only sets
            // state to 1. It is not compared against values from before the pause.
            reset();
            return;
        }

        if(item.getType() == Sensor.TYPE_ACCELEROMETER){
            //x轴正方向是手机的右边，y轴正方向是手机的上边，z轴正方向是听筒方向
            int x = (int)sensorEvent.values[0];
            int y = (int)sensorEvent.values[1];
            int z = (int)sensorEvent.values[2];

            cal = Calendar.getInstance();
            long moment = cal.getTimeInMillis();
            int sec = cal.get(Calendar.SECOND);

            if(state == 0){
                //初次进入摇晃检测
                state = 1;
                lastTime = moment;
            }else{
                int dx = Math.abs(lastX - x);
                int dy = Math.abs(lastY - y);
                int dz = Math.abs(lastZ - z);
                // Deltas are whole numbers, so the amplitude exceeds 1.4 only when the squares sum
                // to at least 2. A change of 1 on two axes gives about 1.41 and counts as a shake,
                // while a change of 1 on one axis does not.
                double amp = Math.sqrt(dx*dx + dy*dy + dz*dz);  //开平方

                if(amp > 1.4){
                    //检测到摇晃，放弃同次的其他判断
                    state = 2;
                }else{
                    if(state == 2){
                        state = 1;
                        lastTime = moment;
                        pending = true;
                    }

                    // Clearing pending before notifying means one settled period produces a single
                    // onShake call. Renewed motion followed by calm starts a new 500 ms wait.
                    if (pending && (moment - lastTime) > 500) {
                        if(!paused){
                            pending = false;
                            if(listener != null){
                                listener.onShake();
                            }
                        }
                    }

                    state = 1;
                }
            }

            //保存值,给下次动作对比
            lastX = x;
            lastY = y;
            lastZ = z;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }


    public interface ShakeListener{
        public void onShake();
    }
}
