// Stand-in for the Google Places SDK (not served on Maven Central): only the members this app calls, written from its callers. No place is ever found.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Collections;

public final class Places {
    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }

    public static PlacesClient createClient(Context context) {
        return request -> Tasks.forResult(FindCurrentPlaceResponse.newInstance(Collections.emptyList()));
    }
}
