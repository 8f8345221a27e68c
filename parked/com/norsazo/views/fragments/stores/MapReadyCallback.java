// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/stores/MapReadyCallback.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 11-12
import shared.common.core.base.events.listeners.MapEventListener;
import shared.common.core.base.ui.settings.ColourSyncManager;

// first commit, lines 31-37
        try {
            googleMap.a.E();
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        try {

// first commit, lines 41-44
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }

// first commit, lines 47-47
            try {

// first commit, lines 49-52
            }
            catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }

// first commit, lines 57-62
        try {
            ((com.google.android.gms.maps.internal.e) uiSettings.delegate).n();
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }

// first commit, lines 64-81
        try {
            ((com.google.android.gms.maps.internal.e) uiSettings2.delegate).t0();
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        try {
            this.owner.map.a.J(new com.google.android.gms.maps.k(new com.adyen.checkout.bcmc.g(this.owner, 6)));
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        try {
            this.owner.map.a.k(new com.google.android.gms.maps.j(new androidx.room.d_2(2)));
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }

// first commit, lines 85-86
            try {
                map.a.r(new com.google.android.gms.maps.d_2(new MapEventListener(this.owner, 8)));

// first commit, lines 88-90
            catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
