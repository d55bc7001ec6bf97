package app.weather.client.core.location.city.data.bean;

/**
 * A city's detail as the data server gives it: the answer of /city/&lt;key&gt; and the location
 * of a weather answer.
 */
public class CityDetail {
    String adcode = "";
    String city = "";
    String district = "";

    public String getAdcode() {
        return adcode;
    }

    public String getDistrict() {
        return district;
    }
}
