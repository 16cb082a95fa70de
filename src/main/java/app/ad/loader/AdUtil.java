/*
 * Shared helpers for the ad loaders: one builds load parameters that tag a request with a custom
 * key, and one reports an ad verification outcome with a toast. A static verified flag is exposed
 * through isVerified.
 */
package app.ad.loader;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.qq.e.comm.constants.LoadAdParams;

import java.util.HashMap;
import java.util.Map;

public class AdUtil {
    public static boolean verified = false;

    @NonNull
    public static LoadAdParams buildLoadParams(String keyCustomKey) {
        Map<String, String> devExtra = new HashMap<>();
        devExtra.put("custom_key", keyCustomKey);
        LoadAdParams loadAdParams = new LoadAdParams();
        loadAdParams.setDevExtra(devExtra);
        return loadAdParams;
    }

    /**
     * 显示广告效验结果
     *
     * @param context    上下文
     * @param receive    广告是否接收
     * @param verifyPass 广告是否效验通过
     * @param returns    效验结果是否返回
     * @return 返回广告效验结果
     */
    public static boolean showVerifyResult(Context context, boolean receive, boolean verifyPass, boolean returns) {
        // When the ad was never received, the user is told to load it first, but verifyPass is
        // still returned as is.
        if (!receive) {
            Toast.makeText(context, "请加载广告成功后再进行校验 ！ ", Toast.LENGTH_LONG).show();
        } else {
            // No toast only when the result was returned and passed; e.g. returns=true,
            // verifyPass=true gives silence and true.
            if (!returns || !verifyPass) {
                Toast.makeText(context, (verifyPass ? "广告有效" : "广告无效"), Toast.LENGTH_LONG).show();
            }
        }
        return verifyPass;
    }

    public static boolean isVerified() {
        return verified;
    }
}
