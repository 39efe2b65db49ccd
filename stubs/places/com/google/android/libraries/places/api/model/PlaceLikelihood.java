// Stand-in for the Google Places SDK (not served on Maven Central): only the members this app calls, written from its callers. No place is ever found.
package com.google.android.libraries.places.api.model;

public abstract class PlaceLikelihood {
    public abstract Place getPlace();
}
