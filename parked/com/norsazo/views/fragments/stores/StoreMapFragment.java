// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/stores/StoreMapFragment.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 15-16
import app.filter.props.PageHeaderTheme;


// first commit, lines 70-72
        try {
            com.google.android.gms.internal.maps.e descriptorFactory = androidx.activity.k.a_5;
            Preconditions.checkNotNull(descriptorFactory, "IBitmapDescriptorFactory is not initialized");

// first commit, lines 74-77
            return new androidx.transition.p(wrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

// first commit, lines 115-115
            try {

// first commit, lines 118-120
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

// first commit, lines 133-133
        storeDataCallback = new com.adyen.checkout.bacs.j(this, 6);

// first commit, lines 196-200
                try {
                    map.a.j0((IObjectWrapper) cameraUpdate.value);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }

// first commit, lines 246-248
            try {
                com.google.android.gms.internal.maps.h_2 markerDelegate = map.a.r0(markerOpts);
                if (markerDelegate != null) {

// first commit, lines 250-253
                }
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

// first commit, lines 255-259
            try {
                marker.a.O(new com.google.android.gms.dynamic.d_2<>(storeId));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }

// first commit, lines 281-281
                try {

// first commit, lines 283-285
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }

// first commit, lines 296-300
                try {
                    map.a.h0((IObjectWrapper) cameraUpdate.value, new com.google.android.gms.maps.e(callback));
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }

// first commit, lines 318-318
                try {

// first commit, lines 320-321
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);

// first commit, lines 323-323
                Marker previousMarker = selectedMarker.get();

// first commit, lines 325-328
                try {
                    previousMarker.a.U((IObjectWrapper) defaultIcon.a);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);

// first commit, lines 331-335
            androidx.transition.p selectedIcon = createMarkerDescriptor(context2, R.drawable.ic_locate_store_finder_selected);
            try {
                clickedMarker.a.U((IObjectWrapper) selectedIcon.a);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);

// first commit, lines 337-340
            try {
                clickedMarker.a.f();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);

// first commit, lines 342-343
            selectedMarker.set(clickedMarker);
        }

// first commit, lines 354-365
        Preconditions.e("getMapAsync must be called on the main thread.");
        com.google.android.gms.maps.i_2 fragmentHelper = fragment.a;
        com.google.android.gms.dynamic.c_2 lifecycleDelegate = fragmentHelper.a;
        if (lifecycleDelegate != null) {
            com.google.android.gms.maps.h_2 mapDelegate = (com.google.android.gms.maps.h_2) lifecycleDelegate;
            try {
                mapDelegate.b.m0(new com.google.android.gms.maps.g(callback));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            // map not created yet: the callback runs once it is

// first commit, lines 369-369
}
