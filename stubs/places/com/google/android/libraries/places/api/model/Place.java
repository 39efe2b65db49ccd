// Stand-in for the Google Places SDK (not served on Maven Central): only the members this app calls, written from its callers. No place is ever found.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {
    public abstract LatLng getLatLng();

    public enum Field {
        LAT_LNG
    }
}
