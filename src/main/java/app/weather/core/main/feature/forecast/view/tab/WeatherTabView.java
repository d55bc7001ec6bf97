/*
 * Draws a horizontally scrollable strip of day tabs with a temperature curve and lets the user or
 * a ViewPager pick one. setData stores the Tab list and finds today's tab. onLayoutWorld then
 * sizes the world to one tabWidth per tab, places every Tab and builds the curve and fill paths
 * from their temperature points. onDrawBackground highlights the pressed and selected tabs, and
 * onDrawContent draws fill, labels, icons and the curve split at today when today is in the list.
 * Taps, the ViewPager listener and data binding all go through setSelected, which centers the tab
 * and notifies the listener and the inverse binding.
 */
package app.weather.core.main.feature.forecast.view.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;
import androidx.viewpager.widget.ViewPager;

import app.weather.core.main.res.R;
import apr.dgcntdbapr.hqarmlg.qxtm.ufv.lccn.Clock;
import app.weather.core.main.common.util.ResourceCache;
import app.weather.core.main.common.util.StylePaint;
import apr.dgcntdbapr.hqarmlg.qxtm.ufv.lccn.DimenUtils;
import app.toolkit.base.utils.TimeUtils;
import app.main.module.common.graphics.paint.CurveFillEffect;
import app.main.module.common.graphics.paint.DotCenterEffect;
import app.main.module.common.graphics.paint.DotEffect;
import app.main.module.common.graphics.paint.LargeTextEffect;
import app.main.module.common.graphics.paint.SolidLineEffect;

import com.acap.world.WorldBufferView;
import com.acap.world.WorldParameter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义日期 [支持左右滑]
 */
@InverseBindingMethods(@InverseBindingMethod(attribute = "bindSelectedIndex", type = WeatherTabView.class))
public class WeatherTabView extends WorldBufferView {
    /**
     * Mirrors ViewPager page changes into the tab selection; only onPageSelected acts, and scroll
     * progress and state are ignored.
     */
    public static class PageChangeListener implements ViewPager.OnPageChangeListener {
        private final WeatherTabView view;

        public PageChangeListener(WeatherTabView tabLayout) {
            view = tabLayout;
        }

        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        }

        /**
         * Only moves an existing selection: it does nothing when there is no data, no tab is
         * selected yet, the page already equals the selected tab's index, or the page is past the
         * last tab. Otherwise setSelected(int) scrolls to the tab and notifies the listeners.
         */
        @Override
        public void onPageSelected(final int position) {
            if (view == null) {
                return;
            }
            if (getTabs(view) == null) {
                return;
            }
            if (getSelectedTab(view) == null) {
                return;
            }
            if (getSelectedTab(view).getIndex() == position) {
                return;
            }
            if (position >= getTabs(view).size()) {
                return;
            }
            view.setSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(final int state) {
        }
    }

    private final ResourceCache.IconSource iconProvider = ResourceCache.icons();
    private final ResourceCache.DrawableSource resourceProvider = ResourceCache.drawables();
    /**
     * Null until setData; element i is placed in column i by onLayoutWorld.
     */
    private List<Tab> tabs;
    private final int tabWidth = DimenUtils.dp(60f);
    private final int topPadding = DimenUtils.dp(10);
    private final StylePaint paint = new StylePaint();
    private final Path linePath = new Path();
    private final Path fillPath = new Path();
    /**
     * Requested selection index, kept even when no tab exists at it, so a later setData can
     * resolve it; -1 means none.
     */
    private int selectedIndex = -1;
    private Tab selectedTab;
    /**
     * Tab under a finger that is currently down; onDrawBackground highlights it until release.
     */
    private Tab pressedTab;
    private TabSelectedListener tabListener;
    /**
     * Set by the bindSelectedIndexAttrChanged adapter and fired on every selection change, so data
     * binding reads getSelectedIndex again.
     */
    private InverseBindingListener indexListener;
    /**
     * Tab whose date is the current day, found by getToDay; while null, onDrawContent draws no
     * strip content.
     */
    private Tab todayTab;

    public WeatherTabView(Context context) {
        super(context);
        init();
    }

    public WeatherTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WeatherTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Static accessors let PageChangeListener read private state; both may return null.
     */
    public static List getTabs(WeatherTabView view) {
        return view.tabs;
    }

    public static Tab getSelectedTab(WeatherTabView view) {
        return view.selectedTab;
    }

    /**
     * Inverse side of bindSelectedIndex: -1 while nothing is selected, otherwise the selected
     * tab's laid-out index.
     */
    @InverseBindingAdapter(attribute = "bindSelectedIndex", event = "bindSelectedIndexAttrChanged")
    public static int getSelectedIndex(WeatherTabView view) {
        Tab tab = view.selectedTab;
        if (tab == null) {
            return -1;
        }
        return tab.getIndex();
    }

    @BindingAdapter("bindData")
    public static void bindData(WeatherTabView view, List<Tab> data) {
        view.setData(data);
    }

    /**
     * Binding writes go through setSelected(int), which remembers the index even before any data
     * is present.
     */
    @BindingAdapter("bindSelectedIndex")
    public static void bindSelectedIndex(WeatherTabView view, int index) {
        view.setSelected(index);
    }

    @BindingAdapter("bindSelectedIndexAttrChanged")
    public static void bindSelectedIndexAttrChanged(WeatherTabView view, final InverseBindingListener listener) {
        view.indexListener = listener;
    }

    private void init() {
    }

    public void spin() {
        for (int i = 0; i < 88; i++) {
        }
    }

    public void idle() {
        for (int i = 0; i < 69; i++) {
        }
    }

    public void tick() {
        for (int i = 0; i < 8; i++) {
        }
    }

    public String tagName() {
        displayName();
        String s = getClass().getSimpleName(); return s.isEmpty() ? s : (s + s); }

    public String labelName() {
        String s = getClass().getSimpleName(); return s.isEmpty() ? s : (s + s); }

    public String displayName() {
        labelName();
        String s = getClass().getSimpleName(); return s.isEmpty() ? s : (s + s); }

    /**
     * This is the tab center minus half of getWorldParams().getViewWidth(), using int division,
     * cut to int. Example: center 150 and view width 400 give -50. Tabs near the left can give
     * negative values.
     */
    private int scrollOffsetOf(Tab tab) {
        int w = getWorldParams().getViewWidth();
        return (int) (tab.getCenterX() - w / 2);
    }

    /**
     * Static stylers shared with the PaintEffect singletons in this package; each public apply
     * method only forwards to its private style twin. Every setColor here sets an opaque color,
     * replacing any alpha left on the paint.
     */
    private static void styleLargeText(Paint paint) {
        paint.setTextSize(DimenUtils.sp(14));
        paint.setColor(0xffffffff);
    }

    public static void applyLargeText(Paint paint) {
        WeatherTabView.styleLargeText(paint);
    }

    private static void styleSmallText(Paint paint) {
        paint.setTextSize(DimenUtils.sp(12));
        paint.setColor(0xffffffff);
    }

    public static void applySmallText(Paint paint) {
        WeatherTabView.styleSmallText(paint);
    }

    private static void styleAccentFill(Paint paint) {
        paint.setColor(ACCENT_COLOR);
        paint.setStyle(Paint.Style.FILL);
    }

    public static void applyAccentFill(Paint paint) {
        WeatherTabView.styleAccentFill(paint);
    }

    private static void styleWhiteFill(Paint paint) {
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);
    }

    public static void applyWhiteFill(Paint paint) {
        WeatherTabView.styleWhiteFill(paint);
    }

    private static void styleDarkFill(Paint paint) {
        paint.setColor(0xff737fff);
        paint.setStyle(Paint.Style.FILL);
    }

    public static void applyDarkFill(Paint paint) {
        WeatherTabView.styleDarkFill(paint);
    }

    private static void styleLine(Paint paint) {
        paint.setColor(ACCENT_COLOR);
        paint.setStrokeWidth(DimenUtils.dp(1.5f));
        paint.setStyle(Paint.Style.STROKE);
    }

    public static void applyLine(Paint paint) {
        WeatherTabView.styleLine(paint);
    }

    private static void styleWarmFill(Paint paint) {
        paint.setColor(0xffbecdff);
        paint.setStyle(Paint.Style.FILL);
    }

    public static void applyWarmFill(Paint paint) {
        WeatherTabView.styleWarmFill(paint);
    }

    /**
     * Returns the first tab whose laid-out bounds contain the point, or null with no data or no
     * hit. Bounds are set by onLayoutWorld, so this relies on a layout pass after setData.
     */
    public Tab tabAtPoint(float x, float y) {
        if (tabs == null) {
            return null;
        }
        for (Tab tab : tabs) {
            RectF bounds = Tab.readBounds(tab);
            if (bounds.contains(x, y)) {
                return tab;
            }
        }
        return null;
    }

    /**
     * Matches by reference, not equals, so an equal but distinct Tab instance gives -1.
     */
    public int indexOfTab(Tab tab) {
        if (tab == null) {
            return -1;
        }
        if (tabs == null) {
            return -1;
        }
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i) == tab) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns null when there is no data or the index is outside the list (-1 included).
     */
    public Tab tabAt(int index) {
        if (tabs == null) {
            return null;
        }
        if (index < 0 || index >= tabs.size()) {
            return null;
        }
        return tabs.get(index);
    }

    /**
     * Tracks the tab under a pressed finger for the press highlight; any release clears it. A
     * redraw is posted in both cases so the highlight appears and disappears.
     */
    @Override
    public void onPress(boolean down, float x, float y) {
        super.onPress(down, x, y);
        if (down) {
            pressedTab = tabAtPoint(x, y);
        } else {
            pressedTab = null;
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * A tap on the already selected tab changes nothing; a tap on empty space gives null, which
     * setSelected ignores.
     */
    @Override
    public void onTap(float x, float y) {
        super.onTap(x, y);
        Tab tab = tabAtPoint(x, y);
        if (selectedTab == tab) {
            return;
        }
        setSelected(tab);
    }

    /**
     * Calls the plain listener first, then the binding listener, which reads the new value back
     * through getSelectedIndex.
     */
    private void notifySelected(Tab tab) {
        if (tabListener != null) {
            tabListener.onTabSelected(tab);
        }
        if (indexListener != null) {
            indexListener.onChange();
        }
    }

    /**
     * Draws the same selection drawable behind the pressed tab and behind the selected tab; the
     * pressed one is skipped when it is the selected tab, so that tab is not drawn twice.
     */
    @Override
    public void onDrawBackground(Canvas canvas) {
        super.onDrawBackground(canvas);
        if (pressedTab != null && pressedTab != selectedTab) {
            RectF bounds = Tab.readBounds(pressedTab);
            Drawable drawable = resourceProvider.get(R.drawable.tab_selected_bg);
            drawable.setBounds((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
            drawable.draw(canvas);
        }
        if (selectedTab != null) {
            RectF bounds = Tab.readBounds(selectedTab);
            Drawable drawable = resourceProvider.get(R.drawable.tab_selected_bg);
            drawable.setBounds((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
            drawable.draw(canvas);
        }
    }

    /**
     * Compares dates as yyyy-MM-dd text, so any time on the same formatted calendar day matches.
     * Returns the first match and also stores it in todayTab.
     */
    public Tab getToDay() {
        if (tabs == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = TimeUtils.format(Clock.INSTANCE.now(), sdf);
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            String dateformat = TimeUtils.format(Tab.readTime(tab), sdf);
            if (today.equals(dateformat)) {
                todayTab = tab;
                return tab;
            }
        }
        return null;
    }

    @Override
    public void onDrawContent(Canvas canvas) {
        super.onDrawContent(canvas);
        List<Tab> list = tabs;
        if (list == null) {
            return;
        }
        if (list.isEmpty()) {
            return;
        }
        Tab today = this.todayTab;
        // The strip is drawn around today, so days without today draw nothing more.
        if (today == null) {
            return;
        }
        // fillPath is drawn shifted down by topPadding with the tab fill, then drawn again in
        // place with lineEffect, so the two layers sit 10dp apart.
        canvas.save();
        canvas.translate(0, topPadding);
        paint.applyEffect(fillEffect);
        canvas.drawPath(fillPath, paint);
        canvas.restore();
        paint.applyEffect(lineEffect);
        canvas.drawPath(fillPath, paint);
        for (int i = 0; i < list.size(); i++) {
            Tab tab = list.get(i);
            if (tab == null) {
                continue;
            }
            // Tabs before today are drawn at alpha 122 of 255, about half opacity, and today and
            // later at full. Example: today at index 2 dims tabs 0 and 1 only.
            int alpha;
            int todayIndex = Tab.readIndex(today);
            if(i < todayIndex){
                alpha = 122;
            }else{
                alpha = 255;
            }
            paint.applyEffect(labelEffect);
            // setAlpha has to follow applyEffect, since the shown stylers set an opaque color that
            // would undo the alpha.
            paint.setAlpha(alpha);
            DrawUtils.INSTANCE.drawText(canvas, tab.getDayLabel(), tab.getCenterX(), Tab.readLabelY(tab), paint);

            paint.applyEffect(smallTextEffect);
            paint.setAlpha(alpha);
            DrawUtils.INSTANCE.drawText(canvas, tab.getDateText(), tab.getCenterX(), Tab.readSubLabelY(tab), paint);
            // The icon is drawn with the same paint, alpha included, so past days' icons are
            // dimmed too.
            DrawUtils.INSTANCE.drawIcon(canvas, iconProvider.get(tab.getIcon()), tab.getCenterX(), Tab.readIconY(tab), paint);
        }
        // The curve is split at today's center: dashed to the left of it, solid from there to
        // getWorldParams().getWorldWidth().
        canvas.save();
        canvas.clipRect(0, 0, today.getCenterX(), getHeight());
        paint.applyEffect(dashedEffect);
        canvas.drawPath(linePath, paint);
        canvas.restore();
        canvas.save();
        canvas.clipRect(today.getCenterX(), 0, getWorldParams().getWorldWidth(), getHeight());
        paint.applyEffect(solidEffect);
        canvas.drawPath(linePath, paint);
        canvas.restore();
        // Every tab gets a 3dp dot on its temperature point; today then gets a 5dp dot with a 3dp
        // selectedDotEffect dot on top, drawn last so they cover its plain dot.
        paint.applyEffect(dotEffect);
        for (int i = 0; i < list.size(); i++) {
            Tab tab = list.get(i);
            canvas.drawCircle(tab.getCenterX(), Tab.readPointY(tab), DimenUtils.dp(3), paint);
        }
        paint.applyEffect(dotEffect);
        canvas.drawCircle(today.getCenterX(), Tab.readPointY(today), DimenUtils.dp(5), paint);
        paint.applyEffect(selectedDotEffect);
        canvas.drawCircle(today.getCenterX(), Tab.readPointY(today), DimenUtils.dp(3), paint);
    }

    /**
     * Without data, world sizing is left to WorldBufferView. Otherwise the world is one tabWidth
     * per tab wide, e.g. 7 tabs give 7 × 60dp = 420dp, and each tab is placed using the view
     * height.
     */
    @Override
    public void onLayoutWorld(WorldParameter params, int width, int height) {
        List<Tab> list = tabs;
        if (list == null) {
            super.onLayoutWorld(params, width, height);
            return;
        }
        if (list.isEmpty()) {
            super.onLayoutWorld(params, width, height);
            return;
        }
        params.setWorldSize(tabs.size() * tabWidth, height);
        // Temperature range over all tabs feeds Tab.layout; e.g. 12, 18 and 15 give min 12 and max
        // 18, so the 12 point sits lowest and the 18 point highest.
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            min = Math.min(min, tab.getTemperature());
            max = Math.max(max, tab.getTemperature());
        }
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            Tab.layout(tab, i, tabWidth, params.getViewHeight(), min, max);
        }
        // One curve point per tab at its center and temperature height; the two points added next
        // extend the curve flat to both world edges.
        List<PointF> points = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            points.add(new PointF(tab.getCenterX(), Tab.readPointY(tab)));
        }
        //起点在左边缘，高度与第一个Tab的温度点相同
        points.add(0, new PointF(0, Tab.readPointY(tabs.get(0))));
        //终点在右边缘，高度与最后一个Tab的温度点相同
        points.add(new PointF(params.getWorldWidth(), Tab.readPointY(tabs.get(tabs.size() - 1))));
        // Both paths are rebuilt on every layout; the reset stops segments from an earlier data
        // set from remaining.
        linePath.reset();
        fillPath.reset();
        DrawUtils.INSTANCE.buildCurve(linePath, points);
        DrawUtils.INSTANCE.buildCurve(fillPath, points);
        //lineTo() 是直接画线连到目标点
        fillPath.lineTo(params.getWorldWidth(), 0);
        // Closing along the top edge at y 0 turns fillPath into the area between the curve and the
        // top of the world.
        fillPath.lineTo(0, 0);
        fillPath.close();
    }

    /**
     * Stores the list without copying, finds today, and resolves a remembered selectedIndex
     * against the new list. This sets selectedTab directly, with no scroll and no listener call,
     * and yields null when the index is past the end.
     */
    public void setData(List<Tab> tabs) {
        this.tabs = tabs;
        this.todayTab = getToDay();
        if (selectedIndex != -1) {
            selectedTab = tabAt(selectedIndex);
        }
        relayout();
    }

    /**
     * Ignores null and the tab already selected. selectedIndex is taken from the tab's laid-out
     * index, and scrollWorldTo then centers the tab through scrollOffsetOf before listeners are
     * told.
     */
    private void setSelected(Tab tab) {
        if (tab == null) {
            return;
        }
        if (selectedTab == tab) {
            return;
        }
        selectedTab = tab;
        selectedIndex = tab.getIndex();
        scrollWorldTo(scrollOffsetOf(tab), 0);
        ViewCompat.postInvalidateOnAnimation(this);
        notifySelected(selectedTab);
    }

    /**
     * Stores the index before looking it up, so a selection made before data arrives, or past the
     * end, is kept for a later setData.
     */
    public void setSelected(int index) {
        selectedIndex = index;
        setSelected(tabAt(index));
    }

    public void setOnTabSelectedListener(TabSelectedListener listener) {
        tabListener = listener;
    }

    public interface TabSelectedListener {
        void onTabSelected(Tab tab);
    }

    /**
     * Dashed curve style: accent color and 1.5dp stroke as in styleLine, plus a 6dp on, 6dp off
     * dash. The DashPathEffect is built once per view and reused on every draw.
     */
    private final StylePaint.PaintEffect dashedEffect = new StylePaint.PaintEffect() {
        private final DashPathEffect dashEffect = new DashPathEffect(
                new float[]{DimenUtils.dp(6), DimenUtils.dp(6)}, 0
        );

        @Override
        public void apply(Paint paint) {
            paint.setColor(WeatherTabView.ACCENT_COLOR);
            paint.setStrokeWidth(DimenUtils.dp(1.5f));
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(dashEffect);
        }
    };
    /**
     * The opaque accent color of the dashed curve, styleLine and styleAccentFill.
     */
    private static final int ACCENT_COLOR = 0xff6165f7;

    /*
    每日Tab数据及其布局位置
     */
    public static final class Tab implements Parcelable {
        /**
         * Only time, icon and temperature come from the caller; bounds stays null and the
         * positions and index stay 0 until layout.
         */
        public Tab(long time, int icon, double temperature) {
            this.time = time;
            this.icon = icon;
            this.temperature = temperature;
        }

        private final long time;
        private final int icon;
        private final double temperature;
        private RectF bounds;
        private float labelY;
        private float subLabelY;
        private float iconY;
        private float pointY;
        private int index;

        public static void layout(Tab tab, int index, int width, int height, double temperatureMin, double temperatureMax) {
            tab.layoutAt(index, width, height, temperatureMin, temperatureMax);
        }

        /**
         * Static readers expose layout results to WeatherTabView; before layout the numbers are 0
         * and readBounds gives null.
         */
        public static float readPointY(Tab instance) {
            return instance.pointY;
        }

        public static int readIndex(Tab instance) {
            return instance.index;
        }

        public static float readLabelY(Tab instance) {
            return instance.labelY;
        }

        public static float readSubLabelY(Tab instance) {
            return instance.subLabelY;
        }

        public static float readIconY(Tab instance) {
            return instance.iconY;
        }

        public static RectF readBounds(Tab instance) {
            return instance.bounds;
        }

        public static long readTime(Tab instance) {
            return instance.time;
        }

        /**
         * Places the tab in column index: bounds span index × width to (index + 1) × width over
         * the full height, e.g. index 2 and width 60 give 120 to 180 with center 150. Vertical
         * positions are fixed shares of height in 216ths; at height 216 the label sits at 34, the
         * date at 71 and the icon at 123.
         */
        private void layoutAt(int index, int width, int height, double temperatureMin, double temperatureMax) {
            this.index = index;
            bounds = new RectF(0, 0, width, height);
            bounds.offset(index * width, 0);
            labelY = height * 34 / 216f;
            subLabelY = height * 71 / 216f;
            iconY = height * 123 / 216f;
            float min = height * 164 / 216f;
            float max = height * 194 / 216f;
            // ratio is 0 at the coldest tab and 1 at the warmest, so warmer points sit higher,
            // from 194/216 up to 164/216 of height. Example: range 10 to 20, temperature 15 and
            // height 216 give pointY 179. Tabs of one temperature sit mid-way.
            double ratio = temperatureMax > temperatureMin ? (temperature - temperatureMin) / (temperatureMax - temperatureMin) : 0.5;
            pointY = (float) ((1.0 - ratio) * (max - min)) + min;
        }

        public float getCenterX() {
            if (bounds == null) {
                return 0;
            }
            return bounds.centerX();
        }

        public String getDateText() {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
            return TimeUtils.format(time, sdf);
        }

        public int getIcon() {
            return icon;
        }

        public int getIndex() {
            return index;
        }

        public double getTemperature() {
            return temperature;
        }

        /**
         * Compares calendar dates as yyyy-MM-dd text against now, now minus one day and now plus
         * one day (86400000 ms), returning a fixed word for each match; any other day falls back
         * to TimeUtils.formatDay.
         */
        public String getDayLabel() {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String dateformat = TimeUtils.format(time, sdf);
            if (dateformat.equals(TimeUtils.format(Clock.INSTANCE.now(), sdf))) {
                return "今天";
            }
            if (dateformat.equals(TimeUtils.format(Clock.INSTANCE.now() - 86400000L, sdf))) {
                return "昨天";
            }
            if (dateformat.equals(TimeUtils.format(Clock.INSTANCE.now() + 86400000L, sdf))) {
                return "明天";
            }
            return TimeUtils.formatDay(time);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields are written in a fixed order that Tab(Parcel) reads back in the same order;
         * layout results travel too, so a restored Tab keeps its bounds and positions without a
         * new layout.
         */
        @Override
        public void writeToParcel(Parcel p, int flags) {
            p.writeLong(time);
            p.writeInt(icon);
            p.writeDouble(temperature);
            p.writeParcelable(bounds, flags);
            p.writeFloat(labelY);
            p.writeFloat(subLabelY);
            p.writeFloat(iconY);
            p.writeFloat(pointY);
            p.writeInt(index);
        }

        public static final Creator<Tab> CREATOR = new Creator<Tab>() {
            @Override
            public Tab createFromParcel(Parcel p) {
                return new Tab(p);
            }

            @Override
            public Tab[] newArray(int n) {
                return new Tab[n];
            }
        };

        public Tab(Parcel p) {
            time = p.readLong();
            icon = p.readInt();
            temperature = p.readDouble();
            bounds = p.readParcelable(RectF.class.getClassLoader());
            labelY = p.readFloat();
            subLabelY = p.readFloat();
            iconY = p.readFloat();
            pointY = p.readFloat();
            index = p.readInt();
        }
    }

    private final StylePaint.PaintEffect lineEffect = CurveFillEffect.INSTANCE;
    private final StylePaint.PaintEffect fillEffect = TabFillEffect.INSTANCE;
    private final StylePaint.PaintEffect solidEffect = SolidLineEffect.INSTANCE;
    private final StylePaint.PaintEffect labelEffect = LargeTextEffect.INSTANCE;
    private final StylePaint.PaintEffect smallTextEffect = SmallTextEffect.INSTANCE;
    private final StylePaint.PaintEffect dotEffect = DotEffect.INSTANCE;
    private final StylePaint.PaintEffect selectedDotEffect = DotCenterEffect.INSTANCE;
}
