// Stand-in for the AMap location SDK (com.amap.api.location, not served): a located position with its address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public int errorCode;
    public String country = "";
    public String province = "";
    public String city = "";
    public String cityCode = "";
    public String district = "";
    public String adCode = "";
    public String street = "";
    public String streetNum = "";
    public String address = "";
    public String poiName = "";
    public String aoiName = "";
    public String description = "";
    public String locationDetail = "";
    public int locationType;
    public int satellites;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public String getDistrict() { return district; }
    public String getAdCode() { return adCode; }
    public String getStreet() { return street; }
    public String getStreetNum() { return streetNum; }
    public String getAddress() { return address; }
    public String getPoiName() { return poiName; }
    public String getAoiName() { return aoiName; }
    public String getDescription() { return description; }
    public String getLocationDetail() { return locationDetail; }
    public int getLocationType() { return locationType; }
    public int getSatellites() { return satellites; }
}
