package app.weather.client.core.location.city.data.bean;

import android.text.TextUtils;

/**
 * A city whose weather is shown. A city with no adcode yet is the IP city: the data server places
 * it by the caller's address (key "ip"), and it stays the IP city once its detail is filled in.
 */
public class CityInfo extends CityDetail {
    private boolean ip;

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
        return ip || TextUtils.isEmpty(adcode);
    }

    /**
     * The GPS icon shows for a city that was not placed by address.
     */
    public boolean isShowGpsIco() {
        return !isIpCity();
    }

    /**
     * Fills the city from its detail; a city that had no adcode stays the IP city.
     */
    public void setDetail(CityDetail detail) {
        ip = isIpCity();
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
