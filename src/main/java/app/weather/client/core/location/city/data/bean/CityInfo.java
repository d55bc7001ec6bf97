package app.weather.client.core.location.city.data.bean;

import android.text.TextUtils;

/**
 * A city whose weather is shown. The IP city is the one the data server places by the caller's
 * address (key "ip"); a city with neither an adcode nor that mark is unknown (key "").
 */
public class CityInfo extends CityDetail {
    private boolean ip;

    /**
     * A new IP city, filled in once the server has placed it.
     */
    public static CityInfo ipCity() {
        CityInfo city = new CityInfo();
        city.ip = true;
        return city;
    }

    /**
     * The key of the city's server paths: its adcode, or "ip" for the IP city.
     */
    public String getId() {
        return isIpCity() ? "ip" : adcode;
    }

    /**
     * The id and the name, which tell two cities apart.
     */
    public String toIdMsg() {
        return getId() + "(" + getHomeWeatherTitle() + ")";
    }

    /**
     * The city's name on the weather screen: the district, else the city.
     */
    public String getHomeWeatherTitle() {
        return TextUtils.isEmpty(district) ? city : district;
    }

    public boolean isIpCity() {
        return ip;
    }

    /**
     * The GPS icon shows for a city that was not placed by address.
     */
    public boolean isShowGpsIco() {
        return !isIpCity();
    }

    /**
     * Fills the city from its detail.
     */
    public void setDetail(CityDetail detail) {
        adcode = detail.adcode;
        city = detail.city;
        district = detail.district;
    }

    /**
     * Fills the IP city from the location of its weather answer.
     */
    public void setIpDetail(CityDetail location) {
        setDetail(location);
    }
}
