/*
 * Shows the answer image and title for one lesson chosen on the list screen, and may show an
 * interstitial ad. onCreate stores this instance in the static app field before calling sdksGDT,
 * because sdksGDT reads app to build the ad and to register it as the listener. It does this only
 * once the current time is past Constants.AdTime. The SDK then calls onADReceive, which shows the
 * ad. The kebenNum extra is parsed as an index into daan, so it must lie between 0 and 36.
 * onDestroy releases the ad and clears both static fields, but only for the instance that set
 * them.
 */
package com.garbeno.shuxuebubian202;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.garbeno.myapplication003.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Zhanshi3Activity extends AppCompatActivity implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener, RewardVideoADListener {

    /**
     * The single interstitial ad shared across instances; it is created in sdksGDT and released in
     * onDestroy.
     */
    public static   UnifiedInterstitialAD iad;
    /**
     * The instance that most recently ran onCreate; sdksGDT uses it as Context, UI thread and ad
     * listener, so it must be set before sdksGDT runs.
     */
    public static Zhanshi3Activity app = null;

    Bitmap bitmap;
    ImageView img_test;

    /**
     * Parses AdTime in the device's default time zone and returns true only when now is strictly
     * after it; a malformed AdTime throws ParseException.
     */
    public   boolean  isTimeLater() throws ParseException {
        SimpleDateFormat simpleDateFormat = new  SimpleDateFormat("yyyy-MM-dd HH:mm:ss" );
        Date dateGg = simpleDateFormat.parse (Constants.AdTime); //上线时间
        long timeMillis = System.currentTimeMillis();
        Date date = new Date(timeMillis);
        return date.after(dateGg);
    }

    /**
     * title is unused. Only the message "yes" loads an ad; any other string does nothing, and a
     * null message throws.
     */
    public static void sdksGDT(String title ,String message){
        if (message.equals("yes")){
            app.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Each call replaces the shared ad object; app is both the Context and the
                    // listener whose onADReceive shows the ad.
                    iad = new UnifiedInterstitialAD(app, Constants.APPID,Constants.Interstitial_ID,app);
                    iad.loadAD();
                }
            });
        }

    }

//    每节对应的详解图片

    int [] daan = {R.mipmap.xiangjie_a1,
            R.mipmap.xiangjie_a2,
            R.mipmap.xiangjie_a3,
            R.mipmap.xiangjie_a4,
            R.mipmap.xiangjie_a5,
            R.mipmap.xiangjie_a6,
            R.mipmap.xiangjie_a7,
            R.mipmap.xiangjie_a8,
            R.mipmap.xiangjie_a9,
            R.mipmap.xiangjie_a10,
            R.mipmap.xiangjie_a11,
            R.mipmap.xiangjie_a12,
            R.mipmap.xiangjie_a13,
            R.mipmap.xiangjie_a14,
            R.mipmap.xiangjie_a15,
            R.mipmap.xiangjie_a16,
            R.mipmap.xiangjie_a17,
            R.mipmap.xiangjie_a18,
            R.mipmap.xiangjie_a19,
            R.mipmap.xiangjie_a20,
            R.mipmap.xiangjie_a21,
            R.mipmap.xiangjie_a22,
            R.mipmap.xiangjie_a23,
            R.mipmap.xiangjie_a24,
            R.mipmap.xiangjie_a25,
            R.mipmap.xiangjie_a26,
            R.mipmap.xiangjie_a27,
            R.mipmap.xiangjie_a28,
            R.mipmap.xiangjie_a29,
            R.mipmap.xiangjie_a30,
            R.mipmap.xiangjie_a31,
            R.mipmap.xiangjie_a32,
            R.mipmap.xiangjie_a33,
            R.mipmap.xiangjie_a34,
            R.mipmap.xiangjie_a35,
            R.mipmap.xiangjie_a36,
            R.mipmap.xiangjie_a37
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanshi3);

        //广点通
        app = this;

        // A ParseException only skips the ad; the rest of onCreate still runs.
        try {
            if (isTimeLater()){
                sdksGDT("123","yes");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //结束广点通

        ActionBar ab = getSupportActionBar();
        if (ab != null){
            //设置是否有返回键，true有，false没有;
            ab.setHomeButtonEnabled(true);
//            设置返回键是否可用
            ab.setDisplayHomeAsUpEnabled(true);
        }

        //        接受由上个activity传递的参数

        Intent intent =this.getIntent();
        // Expects the extras written by the list screen; without them, bundle is null and the next
        // read throws.
        Bundle bundle = intent.getExtras();
//        kebenNum  表示课的序号
        String kebenNum = bundle.getString("kebenNum");
//        kebenName  表示课的名字
        String kebenName = bundle.getString("kebenName");
//        表示是否有生字
        bundle.getString("shengziOr");

        final TextView kebenNameXml = findViewById(R.id.kebenName);
        kebenNameXml.setText(kebenName);
        img_test=findViewById(R.id.displayPhoto);
        // kebenNum maps straight to daan: "0" shows xiangjie_a1 and "36" shows xiangjie_a37. A
        // value outside 0–36 throws ArrayIndexOutOfBoundsException, and text that is not a number
        // throws NumberFormatException.
        img_test.setImageResource(daan[Integer.parseInt(kebenNum)]);

    }

    /**
     * Destroys this screen's ad and clears the static fields that hold it, so a closed screen is
     * not kept and its ad is not shown.
     */
    @Override
    protected void onDestroy() {
        // If an older instance is destroyed after a newer one has started, this check keeps it
        // from destroying the newer instance's ad.
        if (app == this) {
            if (iad != null) {
                iad.destroy();
            }
            iad = null;
            app = null;
        }
        super.onDestroy();
    }

    @Override
    public void onADLoad() {
    }

    @Override
    public void onADShow() {
    }

    /**
     * Shows the ad as soon as the SDK reports it received; this relies on iad still being set.
     */
    public void onADReceive() {
        iad.show();
    }
    public void onVideoCached() {
    }

    @Override
    public void onNoAD(AdError error) {
        String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                error.getErrorCode(), error.getErrorMsg());
    }
    @Override
    public void onADOpened() {
        Log.i("ContentValues", "onADOpened");
    }

    @Override
    public void onADExposure() {
        Log.i("ContentValues", "onADExposure");
    }

    @Override
    public void onADClicked() {
        // Logs the clickUrl entry of the ad's extra map when the SDK provides one, and an empty
        // string otherwise.
        Log.i("ContentValues", "onADClicked : " + (iad.getExt() != null ? iad.getExt().get("clickUrl") : ""));
    }

    @Override
    public void onADLeftApplication() {
        Log.i("ContentValues", "onADLeftApplication");
    }

    @Override
    public void onADClosed() {
        Log.i("ContentValues", "onADClosed");
    }

    @Override
    public void onVideoInit() {
        Log.i("ContentValues", "onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        Log.i("ContentValues", "onVideoLoading");
    }

    @Override
    public void onVideoReady(long duration) {
        Log.i("ContentValues", "onVideoReady, duration = " + duration);
    }

    @Override
    public void onVideoStart() {
        Log.i("ContentValues", "onVideoStart");
    }

    @Override
    public void onVideoPause() {
        Log.i("ContentValues", "onVideoPause");
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError(AdError error) {
        Log.i("ContentValues",
                "onVideoError, code = " +
                        error.getErrorCode() + ", msg = " + error.getErrorMsg());
    }

    @Override
    public void onVideoPageOpen() {
        Log.i("ContentValues", "onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose() {
        Log.i("ContentValues", "onVideoPageClose");
    }

    @Override
    public void onADClose() {
    }

    @Override
    public void onError(AdError adError) {
        String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward() {

    }

    @Override
    public void onADClick() {

    }

    /**
     * Home finishes this screen and returns true; other items go to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
                break;
        }
        return retVal;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        //判断是否点击返回键
        boolean isConsumed = false;

        // Back finishes the screen and consumes the event, so default back handling does not also
        // run.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            isConsumed = true;
                finish();

        }
        else
        {
            //如果不是return键，不消耗该事件
            isConsumed = super.onKeyDown(keyCode, event);
        }
        return isConsumed;
    }

    /**
     * Activity.onTouchEvent sees only touches that no view consumed; returning true reports them
     * as handled instead of using the superclass behavior.
     */
    public boolean onTouchEvent(MotionEvent event) {
        //消耗所有触摸事件
        return true;
    }
}
