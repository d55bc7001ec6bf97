/*
 * Acts as a launch gate. If the privacy terms are already agreed, onCreate schedules a jump to
 * MainActivity after a delay of 200. Otherwise it posts a privacy dialog whose confirm action
 * performs the same jump. Helper objects reach the private steps through the static dispatch
 * methods. Every exit goes through finish, which also resets the WeatherViewModel state held by
 * the application, and the jump releases the DataRepository before starting MainActivity.
 */
package apr.dgcntdbapr.hqarmlg.qxtm.gfiwrauc.csbuebsd;

import annotations.NullableArg;

import callbacks.Action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.weather.radar.main.dialog.privacy.agreement.PrivacyDialog;
import app.weather.radar.main.activity.MainActivity;
import app.weather.radar.main.base.WeatherApplication;
import app.weather.radar.main.data.remote.repository.DataRepository;
import app.weather.radar.main.core.BaseActivity;
import app.weather.core.WeatherViewModel;
import app.common.util.helper.MainThreadHelper;

import com.androidweather.projects.radar.R;

public class SplashActivity extends BaseActivity {

    private void jumpToMain() {
        goToMainActivity();
    }

    private void releaseResources() {
        DataRepository.Companion.getInstance().release();
    }

    private void jumpToMainDelayed() {
        goToMainActivity();
    }

    private void showPrivacyDialog(Action action) {
        // 构造隐私弹窗，设置取消和确认监听并显示
        new PrivacyDialog().setListener(new PrivacyDialog.Listener() {
            @Override
            public void onCancel() {
                // Cancelling closes the splash without reaching MainActivity; the overridden
                // finish still resets the view model state.
                finish();
            }

            @Override
            public void onConfirm() {
                // Confirming runs the given Action. In this flow that is a SplashJumpCallback,
                // which leads to jumpToMain and then goToMainActivity.
                action.call();
            }
        }).show(this);
    }

    public void postPrivacyDialog(Action action) {
        findViewById(android.R.id.content).post(new PrivacyDialogRunnable(this, action));
    }

    public void goToMainActivity() {
        // The repository is released before MainActivity starts. finish runs last, so pressing
        // back from MainActivity does not return to the splash.
        releaseResources();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public String getSimpleNameDoubled() {
        getSimpleNameDoubledThrice();
        {
            String simpleName = getClass().getSimpleName();
            if (simpleName.isEmpty()) {
                return simpleName;
            }
            return simpleName + simpleName;
        }
    }

    public String getSimpleNameDoubledTwice() {
        getSimpleNameDoubledThrice();
        {
            String simpleName = getClass().getSimpleName();
            if (simpleName.isEmpty()) {
                return simpleName;
            }
            return simpleName + simpleName;
        }
    }

    public String getSimpleNameDoubledThrice() {
        getSimpleNameDoubledTwice();
        {
            String simpleName = getClass().getSimpleName();
            if (simpleName.isEmpty()) {
                return simpleName;
            }
            return simpleName + simpleName;
        }
    }

    @Override
    public void finish() {
        super.finish();
        Context application = getApplicationContext();
        // The reset is skipped when the application context is not a WeatherApplication, so finish
        // still completes under another Application class.
        if (application instanceof WeatherApplication) {
            ((WeatherApplication) application).getViewModelAtApplication(WeatherViewModel.class).resetState();
        }
    }

    @Override
    public void onCreate(@NullableArg Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aprz9lbabwn);
        if (PrivacyDialog.isAgreed()) {
            // When already agreed, no dialog is shown and only the delayed jump runs. The runnable
            // holds this activity until it fires.
            MainThreadHelper.postDelayed(new JumpDelayedRunnable(this), 200);
        } else {
            postPrivacyDialog(new SplashJumpCallback(this));
        }
    }

    /**
     * Static entry points that let SplashJumpCallback, PrivacyDialogRunnable and
     * JumpDelayedRunnable reach the private methods.
     */
    public static void dispatchAgree(SplashActivity activity) { activity.jumpToMain(); }
    public static void dispatchShowPrivacy(SplashActivity activity, Action action) { activity.showPrivacyDialog(action); }
    public static void dispatchJumpDelayed(SplashActivity activity) { activity.jumpToMainDelayed(); }
    public void idleLoop() {
        for (int i = 0; i < 37; i++) {}
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 25; i++) {}
    }

}
