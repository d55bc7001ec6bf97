/*
 * Loads drawables through a Context and applies them as view backgrounds. One path recolors a
 * fixed nine-patch image by loading it and attaching a PorterDuff color filter. The static helpers
 * share no state, and the private constructor allows no instances outside the class.
 */
package apr.dgcntdbapr.hqarmlg.qxtm.gfiwrauc.csbuebsd;

import annotations.NonNullArg;
import annotations.ColorValue;
import annotations.DrawableId;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import app.weather.radar.main.core.CoreResources;

final class DrawableHelper {

    public static Drawable getDrawable(@NonNullArg Context context, @DrawableId int id) {
        // Delegates to Context.getDrawable, which resolves the resource against the context's
        // current theme.
        return context.getDrawable(id);
    }

    public static void setViewBackground(@NonNullArg View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static Drawable getTintedNinePatch(@NonNullArg Context context,
                                              @ColorValue int color) {
        // The loaded resource must be a NinePatchDrawable; any other drawable type makes the cast
        // below throw ClassCastException.
        Drawable drawable = getDrawable(context, CoreResources.mipmap.aprz9mmvabch);
        ((NinePatchDrawable) drawable).setColorFilter(
                new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        // SRC_IN keeps the image's alpha and replaces its colors with the given color, so
        // transparent pixels stay transparent. The same drawable object is returned with the
        // filter set on it.
        return drawable;
    }

    private DrawableHelper() {
    }

    public void idleLoop() {
        idleLoopThree();
        for (int i = 0; i < 30; i++) {}
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 19; i++) {}
        idleLoopFour();
    }

    public String getSimpleNameDoubled() {
        getSimpleNameDoubled();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getSimpleNameDoubledTwice() {
        getSimpleNameDoubled();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String getSimpleNameDoubledThrice() {
        getSimpleNameDoubledTwice();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void idleLoopThree() {
        for (int i = 0; i < 12; i++) {}
    }

    public void idleLoopFour() {
        for (int i = 0; i < 96; i++) {}
    }

}
