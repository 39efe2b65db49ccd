// Stand-in for the Google Places SDK (not served on Maven Central): only the members this app calls, written from its callers. No place is ever found.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request);
}
